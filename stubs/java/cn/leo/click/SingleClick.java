// Stand-in for SingleClick (cn.leo.click): the annotation that marks a click handler whose repeated
// clicks inside the interval (milliseconds) are dropped by SingleClickAspect.
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Shortest time in milliseconds between two clicks that both run. */
    long value() default SingleClickAspect.DEFAULT_INTERVAL;
}
