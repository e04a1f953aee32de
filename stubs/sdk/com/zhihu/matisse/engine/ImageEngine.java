/*
 * Stand-in for Matisse's image engine (Matisse is not served). The stand-in picker is the
 * system's own, which draws its own thumbnails, so the engine is only handed over.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
