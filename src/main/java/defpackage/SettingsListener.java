package defpackage;

/**
 * The card style a list is drawn with, and the news of a new one.
 */
public interface SettingsListener {

    TrackingTypes.Service getService();

    void onServiceChanged(TrackingTypes.Service service);
}
