package keys;

import static app.util.CommonUtils.areEqual;

import org.koin.core.qualifier.Qualifier;

/**
 * Represents the root key, whose value is always "_root_".
 */
public final class RootKey implements Qualifier {
    /**
     * Every instance holds "_root_", so all RootKey instances are equal and share one hash code.
     */
    public final String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RootKey can be equal; a different Qualifier type with the same value is not.
        if (!(obj instanceof RootKey)) {
            return false;
        }
        RootKey other = (RootKey) obj;
        if (!areEqual(
                value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public RootKey() {
        value = "_root_";
    }
}
