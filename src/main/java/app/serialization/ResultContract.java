/*
 * A subclass maps a finished activity's result code and returned Intent to an untyped result.
 */
package app.serialization;

import android.content.Intent;

/**
 * Turns the result code and data of a finished activity into a value.
 */
public abstract class ResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);
}
