package com.talvetra.acbox.commonres.game;

public class DrawTextDragCircleImageView extends DragCircleImageView {
}
