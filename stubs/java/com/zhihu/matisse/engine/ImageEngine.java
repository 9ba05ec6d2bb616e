// Stand-in for Matisse (com.zhihu.matisse): the picker here is the system's, which loads its own
// thumbnails, so an engine is only handed over.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
