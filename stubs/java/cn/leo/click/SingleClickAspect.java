// Stand-in for SingleClick (cn.leo.click): the around advice that the committed AspectJ-woven click
// handlers call. It proceeds with a click unless the same handler on the same object ran less than
// the interval ago (the handler's @SingleClick value, else the default), in which case the click is dropped.
package cn.leo.click;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SingleClickAspect {
    static final long DEFAULT_INTERVAL = 500;

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** Last run time of each handler, per object that handles the click. */
    private final Map<Object, Map<String, Long>> lastClicks = new WeakHashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Signature signature = joinPoint.getSignature();
        long interval = DEFAULT_INTERVAL;
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            SingleClick singleClick = method == null ? null : method.getAnnotation(SingleClick.class);
            if (singleClick != null) {
                interval = singleClick.value();
            }
        }
        Object owner = joinPoint.getThis() != null ? joinPoint.getThis() : signature.getDeclaringType();
        String key = signature.toLongString();
        long now = SystemClock.uptimeMillis();
        synchronized (lastClicks) {
            Map<String, Long> times = lastClicks.get(owner);
            if (times == null) {
                times = new HashMap<>();
                lastClicks.put(owner, times);
            }
            Long last = times.get(key);
            if (last != null && now - last < interval) {
                return null;
            }
            times.put(key, now);
        }
        return joinPoint.proceed();
    }
}
