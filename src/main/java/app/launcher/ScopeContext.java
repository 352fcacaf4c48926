/*
 * Holds either an Android Context, or a Koin container with a Scope and optional parameters. Its
 * fields are untyped, so their meaning depends on which constructor built the object.
 */
package app.launcher;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import app.util.CommonUtils;

import org.koin.core.scope.Scope;

public final class ScopeContext {
    /**
     * Holds the Context or the Koin instance, depending on the constructor.
     */
    public final Object scope;
    public Object owner;
    public Object parameters;

    public ScopeContext(Context context) {
        CommonUtils.checkNotNullParam(context, "context");
        this.scope = context;
        // In the Context form, owner and parameters are empty strings rather than null.
        this.owner = "";
        this.parameters = "";
    }

    public ScopeContext(Koin koin, Scope scope) {
        CommonUtils.checkNotNullParam(koin, "koin");
        CommonUtils.checkNotNullParam(scope, "scope");
        this.scope = koin;
        this.owner = scope;
        // Without a ParametersHolder, parameters is null here, unlike the empty string used by the
        // Context form.
        parameters = null;
    }

    public ScopeContext(Koin koin, Scope scope, ParametersHolder parameters) {
        CommonUtils.checkNotNullParam(koin, "koin");
        CommonUtils.checkNotNullParam(scope, "scope");
        this.scope = koin;
        this.owner = scope;
        this.parameters = parameters;
    }
}
