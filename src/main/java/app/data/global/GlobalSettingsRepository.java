/*
 * Supplies the global value by reading it from the current server info on every call, so nothing
 * is cached here.
 */
package app.data.global;

import app.servers.ServerInfoProvider;

import app.util.CommonUtils;

public final class GlobalSettingsRepository implements GlobalValueProvider {

    public final ServerInfoProvider serverInfoProvider;

    public GlobalSettingsRepository(ServerInfoProvider serverInfoProvider) {
        CommonUtils.checkNotNullParam(serverInfoProvider, "serverInfoProvider");
        this.serverInfoProvider = serverInfoProvider;
    }

    @Override
    public final String getGlobalValue() {
        // getServerInfo() must return a non-null object, or this read throws.
        return serverInfoProvider.getServerInfo().getValue();
    }
}
