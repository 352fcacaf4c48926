/*
 * Supplies the value of the server info that the injected provider returns, asking the provider
 * again on every getValue call so that later changes show through.
 */
package app.settings;

import app.servers.ServerInfoProvider;

import app.util.CommonUtils;

public final class GlobalValueSource implements ValueSource {

    public final ServerInfoProvider serverInfoProvider;

    public GlobalValueSource(ServerInfoProvider serverInfoProvider) {
        CommonUtils.checkNotNullParam(serverInfoProvider, "serverInfoProvider");
        this.serverInfoProvider = serverInfoProvider;
    }

    @Override
    public String getValue() {
        return serverInfoProvider.getServerInfo().getValue();
    }
}
