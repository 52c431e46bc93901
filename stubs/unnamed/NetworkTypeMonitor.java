// Stand-in for Media3's NetworkTypeObserver: keeps the last network type reported to it.
package unnamed;

public class NetworkTypeMonitor {
    private int networkType;

    public synchronized void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
