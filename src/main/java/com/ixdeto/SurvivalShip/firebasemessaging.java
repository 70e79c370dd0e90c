package com.ixdeto.SurvivalShip;

public class firebasemessaging extends android.app.Service {
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
