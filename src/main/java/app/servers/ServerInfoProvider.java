/*
 * Abstracts reading the current server connection details as a ServerInfo.
 */
package app.servers;

import servermodel.ServerInfo;

public interface ServerInfoProvider {
    ServerInfo getServerInfo();
}
