/*
 * Mutable holder pairing an arbitrary message object with a list position and the
 * isPersonDynamicList flag.
 */
package com.talvetra.acbox.commonres.event;

public class EventLike {

    private Object message;
    /**
     * position is a boxed Integer, so it is null until set, and unboxing it into an int before
     * then throws NullPointerException.
     */
    private Integer position;
    private boolean isPersonDynamicList;

    @Override
    public String toString() {
        // Concatenates all three fields, printing null for an unset message or position.
        return "EventLike{" + "message=" + message + ", position=" + position + ", isPersonDynamicList=" + isPersonDynamicList + '}';
    }

    public boolean isPersonDynamicList() {
        return isPersonDynamicList;
    }

    public void setPersonDynamicList(boolean personDynamicList) {
        isPersonDynamicList = personDynamicList;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
