/*
 * Declares a paged rank list exchange. The model requests one page of rank entries by comment
 * type, page number and page size, and the view receives the entries together with the page
 * metadata.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessRankBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChessRankContract {

    interface View extends IView {
        void getChessRankListSuccess(List<ChessRankBean> chessRankList, CallBackResponse.Page page);
    }

    interface Model extends IModel {
        Observable<CallBackResponse<ChessRankBean>> getChessRankList(int commentType, int pageNum, int pageSize);
    }
}
