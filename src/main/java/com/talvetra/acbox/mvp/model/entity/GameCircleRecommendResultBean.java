/*
 * Holds one page of recommendation results together with the response code, message and page info.
 * None of the top-level fields has a setter or initializer, so each stays at its default (0 or
 * null) unless filled from outside. The getters return the stored lists themselves, not copies, so
 * a caller's changes show in every later read.
 */
package com.talvetra.acbox.mvp.model.entity;

import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import java.util.List;

/**
 * Answer of the recommend list: formations (type 1) and dynamics (type 2) in one page, with the
 * wish gifts shown above them.
 */
public class GameCircleRecommendResultBean {

    private int code;
    private String message;
    private List<ResultsBean> results;
    private List<WishGiftBean> wishList;
    private CallBackResponse.Page page;

    /**
     * Only exactly 200 counts as success. A code that was never set stays 0 and reports failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public List<WishGiftBean> getWishList() {
        return wishList;
    }

    public CallBackResponse.Page getPage() {
        return page;
    }

    /**
     * One result entry. isSupport and supports are its only mutable fields; comments and every
     * other field can only be read.
     */
    public static class ResultsBean {
        /** 1 formation, 2 dynamic */
        private int type;
        private int isSupport;
        private int supports;
        private int comments;
        private long createTime;
        private UserBean user;
        private BodyBean body;

        public int getType() {
            return type;
        }

        public int getIsSupport() {
            return isSupport;
        }

        /**
         * isSupport and supports are changed by separate setters, and nothing here keeps the flag
         * and the count consistent with each other.
         */
        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        public int getSupports() {
            return supports;
        }

        public void setSupports(int supports) {
            this.supports = supports;
        }

        public int getComments() {
            return comments;
        }

        public long getCreateTime() {
            return createTime;
        }

        public UserBean getUser() {
            return user;
        }

        public BodyBean getBody() {
            return body;
        }

        /**
         * Fields for both kinds of entry share this class, and nothing here checks which ones a
         * given type fills. Any field left unfilled reads as 0 or null.
         */
        public static class BodyBean {
            private int itemId;
            private String title;
            private String content;
            private int gameType;
            private int topicType;
            /** 2 video */
            private int mediaType;
            private String videoUrl;
            private String videoCoverUrl;
            private List<HeroPositionBean> heroList;
            private List<String> dynamicImage;

            public int getItemId() {
                return itemId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getGameType() {
                return gameType;
            }

            public int getTopicType() {
                return topicType;
            }

            public int getMediaType() {
                return mediaType;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            /**
             * Returns the stored list reference, which is null if the field was never filled.
             */
            public List<HeroPositionBean> getHeroList() {
                return heroList;
            }

            public List<String> getDynamicImage() {
                return dynamicImage;
            }
        }
    }
}
