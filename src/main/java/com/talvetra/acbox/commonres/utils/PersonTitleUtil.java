/*
 * Maps a numeric title code from 1 to 8 to a badge drawable and sets it on the given ImageView.
 * One method uses the full-size images and the other uses the mini variants, with the same
 * numbering in both. Codes outside 1 to 8 leave the view's current image as it was, so a reused
 * view keeps whatever it showed before.
 */
package com.talvetra.acbox.commonres.utils;

import android.widget.ImageView;

import com.talvetra.acbox.commonres.R;

public class PersonTitleUtil {

    /**
     * Uses the full-size drawables; the code-to-image order here must stay in step with
     * setTitleLable so that both sizes show the same title.
     */
    public static void setTitleImage(int title,ImageView imageView){
        switch (title){
            case 1:
                imageView.setImageResource(R.drawable.qixiazi);
                break;
            case 2:
                imageView.setImageResource(R.drawable.qifengzi);
                break;
            case 3:
                imageView.setImageResource(R.drawable.shouhuzhe);
                break;
            case 4:
                imageView.setImageResource(R.drawable.laosiji);
                break;
            case 5:
                imageView.setImageResource(R.drawable.sun);
                break;
            case 6:
                imageView.setImageResource(R.drawable.jijifenzi);
                break;
            case 7:
                imageView.setImageResource(R.drawable.tony);
                break;
            case 8:
                imageView.setImageResource(R.drawable.xiaonengshou);
                break;
            // Unknown codes, including 0, change nothing; a caller that reuses views must clear
            // the image itself if no badge should show.
            default:
                break;
        }
    }

    /**
     * Same code-to-badge mapping as setTitleImage, but with the _mini drawables, e.g. code 3 gives
     * shouhuzhe_mini.
     */
    public static void setTitleLable(int title,ImageView imageView){
        switch (title){
            case 1:
                imageView.setImageResource(R.drawable.qixiazi_mini);
                break;
            case 2:
                imageView.setImageResource(R.drawable.qifengzi_mini);
                break;
            case 3:
                imageView.setImageResource(R.drawable.shouhuzhe_mini);
                break;
            case 4:
                imageView.setImageResource(R.drawable.laosiji_mini);
                break;
            case 5:
                imageView.setImageResource(R.drawable.sun_mini);
                break;
            case 6:
                imageView.setImageResource(R.drawable.jijifenzi_mini);
                break;
            case 7:
                imageView.setImageResource(R.drawable.tony_mini);
                break;
            case 8:
                imageView.setImageResource(R.drawable.xiaonengshou_mini);
                break;
            default:
                break;
        }
    }

}
