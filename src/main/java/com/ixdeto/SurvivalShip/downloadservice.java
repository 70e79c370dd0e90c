package com.ixdeto.SurvivalShip;

// A bare service (declared in the manifest): every module names downloadservice in its module list, but no present code uses a member of it or says what it does.
public class downloadservice extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
