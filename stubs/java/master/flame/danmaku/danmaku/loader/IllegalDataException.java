// Stand-in for DanmakuFlameMaster (master.flame.danmaku).
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {

    public IllegalDataException(String message) {
        super(message);
    }
}
