/*
 * Root of the navigation event types. Action and Result are abstract branches for subclasses,
 * while Idle, Cancel and Dismiss carry no data and each exposes a shared INSTANCE.
 */
package app.nav.model;

public abstract class NavigationEvent {

    public static abstract class Action extends NavigationEvent {
    }

    public static abstract class Result extends NavigationEvent {
    }

    public static final class Idle extends NavigationEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Cancel extends NavigationEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Dismiss extends NavigationEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

}
