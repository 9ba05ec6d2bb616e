/*
 * Read-only holder for the ornament page answer: with no setters or constructors, its fields keep
 * Java defaults (0 or null) unless a deserializer fills them, so callers must allow for a null
 * message, result or results.
 */
package com.talvetra.acbox.person.mvp.model.entity;

import java.util.List;

/**
 * The ornament (title card) page answer: the user's calorie and worn title in result, every card
 * with its state in results.
 */
public class OrnamentResultBean {
    private int code;
    private String message;
    private ResultBean result;
    private List<ResultsBean> results;

    /**
     * True exactly when code is 200, as for the other answers.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultBean {
        /**
         * Held as a long while ornamentCalorie is an int, so a comparison such as userCalorie >=
         * ornamentCalorie widens the int first.
         */
        private long userCalorie;
        /**
         * A list, not a single object; it can be empty or null, so read the first element only
         * after checking.
         */
        private List<UserTitleBean> userTitle;

        public long getUserCalorie() {
            return userCalorie;
        }

        public List<UserTitleBean> getUserTitle() {
            return userTitle;
        }

        public static class UserTitleBean {
            private String name;
            private String details;
            private String ico;

            public String getName() {
                return name;
            }

            public String getDetails() {
                return details;
            }

            public String getIco() {
                return ico;
            }
        }
    }

    public static class ResultsBean {
        /**
         * An id of its own, distinct from the card's position in the results list.
         */
        private int ornamentId;
        private String name;
        private String details;
        private String ico;
        private int ornamentCalorie;
        private int stock;
        /**
         * Raw int passed through unchanged; this class gives no meaning to its values.
         */
        private int state;

        public int getOrnamentId() {
            return ornamentId;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public String getIco() {
            return ico;
        }

        public int getOrnamentCalorie() {
            return ornamentCalorie;
        }

        public int getStock() {
            return stock;
        }

        public int getState() {
            return state;
        }
    }
}
