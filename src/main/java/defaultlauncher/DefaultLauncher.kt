/*
 * Launcher declares no members, so this class needs nothing of its own.
 */
package defaultlauncher

import launcher.Launcher

class DefaultLauncher : Launcher
