/*
 * Shows a rank from 0 to 100 as a letter: E and D as plain text, and C through S as images loaded
 * with Glide.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.R;

/**
 * 功能描述：游戏等级{S,A,B,C}用等级图片展示；D,E直接用字母展示
 */
public class ChessRankUtils {

    public static void disPlayChessRank(int rank, Context ctx, ImageView rankImage, TextView rankText) {
        // The default is image shown and text hidden. A rank below 0 or above 100 matches no
        // branch and leaves the image showing whatever it held before.
        rankImage.setVisibility(View.VISIBLE);
        rankText.setVisibility(View.GONE);
        // The ranges are 0–9 E, 10–29 D, 30–49 C, 50–69 B, 70–89 A and 90–100 S. For example, rank
        // 75 loads the A image.
        if (rank >= 0 && rank <= 9) {
            rankImage.setVisibility(View.GONE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setText( "E");
        } else if (rank >= 10 && rank <= 29) {
            rankImage.setVisibility(View.GONE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setText("D");
        } else if (rank >= 30 && rank <= 49) {
            GlideArms.with(ctx).load(R.drawable.public_home_ranking_c).into(rankImage);
        } else if (rank >= 50 && rank <= 69) {
            GlideArms.with(ctx).load(R.drawable.public_home_ranking_b).into(rankImage);
        } else if (rank >= 70 && rank <= 89) {
            GlideArms.with(ctx).load(R.drawable.public_home_ranking_a).into(rankImage);
        } else if (rank >= 90 && rank <= 100) {
            GlideArms.with(ctx).load(R.drawable.public_home_ranking_s).into(rankImage);
        }
    }

}
