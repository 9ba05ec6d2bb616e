package com.talvetra.acbox.commonres.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picture loader handed to the picture picker (Matisse), loading with Glide 4.
 */
public class Glide4Engine implements ImageEngine {
}
