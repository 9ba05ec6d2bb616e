package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of views for sharing: one view, two views stacked, or chosen rows of a list.
 */
public class ScreenShotUtil {

    /** Row of the squad detail list that holds the equipment; left out unless asked for. */
    private static final int EQUIP_POSITION = 4;

    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The board card with the title card below it, in one picture.
     */
    public static Bitmap getCheckerViewScreen(View board, View title) {
        List<Bitmap> parts = new ArrayList<>();
        parts.add(getViewBitmap(board));
        parts.add(getViewBitmap(title));
        return stack(parts);
    }

    /**
     * Rows from..to-1 and from2..to2-1 of the list, each bound afresh and stacked; the equipment
     * row only when needEquip.
     */
    public static Bitmap getRecyclerViewScreen(RecyclerView view, int from, int to, int from2, int to2,
                                               boolean needEquip) {
        RecyclerView.Adapter adapter = view.getAdapter();
        List<Bitmap> parts = new ArrayList<>();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            boolean wanted = (i >= from && i < to) || (i >= from2 && i < to2);
            if (!wanted || (i == EQUIP_POSITION && !needEquip)) continue;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            item.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            parts.add(getViewBitmap(item));
        }
        return stack(parts);
    }

    /**
     * The view's picture and the path of a PNG file holding it: {Bitmap, String}.
     */
    public static Object[] saveBitmapFile(View view, Context context) {
        Bitmap bitmap = getViewBitmap(view);
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return new Object[]{bitmap, null};
        }
        return new Object[]{bitmap, file.getAbsolutePath()};
    }

    private static Bitmap stack(List<Bitmap> parts) {
        int width = 1, height = 0;
        for (Bitmap b : parts) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        Bitmap out = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap b : parts) {
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        return out;
    }
}
