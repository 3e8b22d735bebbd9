// Stand-in for Google datatransport's AndroidClientInfo that R8 merged under this name: the device and app facts a
// log event carries, compared by value.
package unnamed;

import java.util.Arrays;

/**
 * The library class is abstract, with nullable getters and a builder; here, public fields and a
 * constructor.
 */
public final class AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    private Object[] values() {
        return new Object[] {sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale,
                country, mccMnc, applicationBuild};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidClientInfo && Arrays.equals(values(), ((AndroidClientInfo) o).values());
    }

    @Override
    public int hashCode() {
        // Equal values hash alike, but the numbers differ from the library's generated hashCode.
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware
                + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer="
                + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country
                + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }
}
