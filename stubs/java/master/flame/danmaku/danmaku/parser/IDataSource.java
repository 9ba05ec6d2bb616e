// Stand-in for DanmakuFlameMaster (master.flame.danmaku).
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
