package com.ellazo.ylt.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the album picker.
 */
public class GlideEngine implements ImageEngine {
}
