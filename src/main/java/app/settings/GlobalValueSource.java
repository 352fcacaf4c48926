package app.settings;

import app.servers.ServerInfoProvider;

import app.util.CommonUtils;

public final class GlobalValueSource implements ValueSource {

    public final ServerInfoProvider globalDao;

    public GlobalValueSource(ServerInfoProvider globalDao) {
        CommonUtils.checkNotNullParam(globalDao, "globalDao");
        this.globalDao = globalDao;
    }

    @Override
    public String getValue() {
        // Asks the provider for server info on every call; nothing is cached.
        return globalDao.getServerInfo().getValue();
    }
}
