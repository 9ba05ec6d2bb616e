// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the flags shared by the items of one context.
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {
}
