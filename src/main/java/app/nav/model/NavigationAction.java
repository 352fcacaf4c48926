/*
 * Navigation commands that compare by value, so repeated commands compare equal. Navigate carries
 * directions and options. ResourceDestination, Replace and BackTo hold no fields and print fixed
 * text.
 */
package app.nav.model;

import java.util.Objects;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import app.util.CommonUtils;

public abstract class NavigationAction extends NavigationEvent.Action {

    public static final class Navigate extends NavigationAction {
        public final NavDirections directions;
        public final NavOptions options;

        /**
         * options is always null through this constructor, so it takes part in equals and hashCode
         * only as null.
         */
        public Navigate(NavDirections navDirections) {
            this.directions = navDirections;
            this.options = null;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Navigate)) {
                return false;
            }
            // Both fields go through CommonUtils.areEqual, so two commands with equal directions
            // and null options match.
            if (!CommonUtils.areEqual(this.directions, ((Navigate) other).directions)) {
                return false;
            }
            return CommonUtils.areEqual(this.options, ((Navigate) other).options);
        }

        public final int hashCode() {
            // Directions hash times 31 plus the options hash, or 0 for null: a directions hash of
            // 5 with null options gives 155.
            int result = this.directions.hashCode() * 31;
            if (this.options == null) {
                return result + 0;
            }
            return result + this.options.hashCode();
        }

        public final String toString() {
            return "Direction(directions=" + this.directions + ", options=" + this.options + ")";
        }
    }

    public static final class ResourceDestination extends NavigationAction {

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResourceDestination)) {
                return false;
            }
            Objects.requireNonNull(other);
            if (!CommonUtils.areEqual(null, null)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Integer.hashCode(0) is 0, so every instance hashes to 0.
            return Integer.hashCode(0) * 31 + 0;
        }

        public final String toString() {
            // The id is fixed at 0, and args print as "null" for every instance.
            int resId = 0;
            return "ResID(resID=" + resId + ", args=" + null + ")";
        }
    }

    public static final class Replace extends NavigationAction {

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Replace)) {
                return false;
            }
            Objects.requireNonNull(other);
            if (!CommonUtils.areEqual(null, null)) {
                return false;
            }
            return true;
        }

        // The directions are always null, and null hashes to 0
        public final int hashCode() {
            return 0;
        }

        public final String toString() {
            return "Replace(directions=" + null + ")";
        }
    }

    public static final class BackTo extends NavigationAction {

        /**
         * Any BackTo equals any other BackTo, since the only check is the type.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackTo)) {
                return false;
            }
            Objects.requireNonNull(other);
            return true;
        }

        public final int hashCode() {
            // Evaluates to 0 for every instance, which keeps the hash consistent with all
            // instances being equal.
            return Integer.hashCode(0) * 31 + 0;
        }

        public final String toString() {
            return "BackTo(destinationId=0, inclusive=false)";
        }
    }
}
