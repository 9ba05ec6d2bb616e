/*
 * Shows one image per game and switches the app's game type when an image is tapped. setData
 * supplies the images, and their order must follow the position-to-game-type table in getGameType.
 * A click passes the mapped game type to GameUtils.switchGameType and then calls the listener, if
 * one is set.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.leo.click.SingleClick;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.utils.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchGameAdapter extends RecyclerView.Adapter<SwitchGameAdapter.ViewHolder> {
    final Context mContext;
    private final LayoutInflater mInflater;
    final OnItemClickListener mOnItemClickListener;

    /**
     * Starts empty so the item count is 0 before setData is called. setData may later replace it
     * with null, which also counts as 0 items.
     */
    List<Drawable> drawableList = new ArrayList<>();

    public SwitchGameAdapter(Context context, OnItemClickListener onItemClickListener){
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list by reference without copying it, then asks for a full refresh.
     */
    public void setData(List<Drawable> data){
        drawableList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_switch_game_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.ivSwitchGame.setImageDrawable(drawableList.get(position));
        // The position is captured when the item is bound, and each bind sets a new listener.
        holder.ivSwitchGame.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                GameUtils.switchGameType(mContext, getGameType(position));
                // The listener is optional; the game switch has already happened before this
                // check.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    /**
     * Maps positions 0, 1, 2, 3 and 4 to game types 1, 2, 3, 5 and 4, so positions 3 and 4 are
     * swapped. For example, the fifth image (position 4) selects type 4. Any other position
     * returns 0.
     */
    final int getGameType(int position) {
        int gameType = 0;
        if (position == 0){
            gameType = 1;
        }else if (position == 1){
            gameType = 2;
        }else if (position == 2){
            gameType = 3;
        }else if (position == 3){
            gameType = 5;
        }else if (position == 4){
            gameType = 4;
        }
        return gameType;
    }

    @Override
    public int getItemCount() {
        return drawableList == null? 0 : drawableList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivSwitchGame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSwitchGame = (ImageView) itemView.findViewById(R.id.iv_switch_game);
        }
    }

    /**
     * Called after a switch with no arguments, so the callback does not receive the chosen game
     * type.
     */
    public interface OnItemClickListener{
        void onItemClick();
    }
}
