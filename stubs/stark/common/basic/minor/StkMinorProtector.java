// Stand-in for the stark minor-protection switch: keeps its on/off flag.
package stark.common.basic.minor;

public class StkMinorProtector {
    private boolean mEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    public static void handleToggle(StkMinorProtector protector, boolean enabled) {
        protector.mEnabled = enabled;
    }
}
