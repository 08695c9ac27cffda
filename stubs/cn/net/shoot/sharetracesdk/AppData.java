// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which no registry serves.
// The parameters an install was traced with.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
