package app.data.global;

import app.servers.ServerInfoProvider;

import app.util.CommonUtils;

/**
 * Reads the value from the provider on every call and never keeps a copy.
 */
public final class GlobalSettingsRepository implements GlobalValueProvider {

    public final ServerInfoProvider globalDao;

    public GlobalSettingsRepository(ServerInfoProvider globalDao) {
        // A null provider is rejected at construction rather than on first use.
        CommonUtils.checkNotNullParam(globalDao, "globalDao");
        this.globalDao = globalDao;
    }

    @Override
    public final String getGlobalValue() {
        return globalDao.getServerInfo().getValue();
    }
}
