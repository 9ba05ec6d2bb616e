// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main looper's thread. */
    MAIN,
    /** On the thread that posts the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
