package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import anywheresoftware.b4a.BA;

/** The server sync chain, http jobs, the our-works downloaders, the installer and the uploader against a server on 127.0.0.1. */
public class OnlineTest extends AppTestBase {
    HttpServer server;
    String base;
    /**
     * Synchronized because server handler threads append to it while the test thread reads size
     * and entries.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default; contexts are
        // added by each test after the start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        // Built from the port actually bound, so every URL the tests hand to the app reaches this
        // server.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes at once without waiting for open exchanges, such as a blocked slow
        // upload.
        server.stop(0);
    }

    /** Answers path with status and body, and notes "path body-of-request". */
    void serve(final String path, final int status, final byte[] body) {
        server.createContext(path, ex -> {
            // The request body is read before answering, so a POST shows its parameters in the
            // log, e.g. "/php/get_messages.php last_changed=..." as the first sync test checks.
            requests.add(path + " " + new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            // The length is known up front; an empty body gives 0, which HttpServer treats as a
            // chunked answer with nothing written.
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        });
    }

    void serve(String path, int status, String body) {
        serve(path, status, body.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // read returns -1 at end of stream, which ends the copy; each chunk is appended in order.
        while ((n = in.read(buf)) > 0)
            b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Runs the main thread until the condition holds (network answers arrive on other threads). */
    static void waitUntil(Callable<Boolean> done) throws Exception {
        // Ten seconds of wall time, polled every 20 ms; when the deadline passes, the assert
        // throws an AssertionError with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Runs the tasks the app posted to the main looper, so callbacks queued by network
            // threads can change the state the condition reads.
            idle();
        }
    }

    static int count(String sql) {
        // The single result comes back as text; parsing it as a double accepts both "3" and "3.0"
        // before truncating to int.
        return (int) Double.parseDouble(local_db._sqldb.ExecQuerySingleResult(sql));
    }

    private void runSync() {
        ServiceController<onlineservice> sc = Robolectric.buildService(onlineservice.class).create();
        // the test's server instead of the app's (hidden) address
        onlineservice._url = base + "/php/";
        sc.startCommand(0, 0);
    }

    @Test
    public void syncChainSettingsMessagesAndUpdatedData() throws Exception {
        // A versioncode of 999 with an applink makes the app flag a new version and keep the link,
        // as the first asserts check.
        serve("/php/get_settings.php", 200, "[{\"versioncode\":999,\"applink\":\"" + base + "/app.apk\"}]");
        serve("/php/get_messages.php", 200, "[{\"title\":\"msg one\",\"text\":\"hello\",\"link\":\"\",\"command\":\"\",\"last_changed\":\"2030-01-02 10:00:00\"}]");
        serve("/php/get_updated_data.php", 200, "[{\"id\":9001,\"category\":\"dua\",\"gid\":1,\"title\":\"new text\",\"text\":\"body\",\"orders\":1,"
                + "\"sound_filename\":\"\",\"sound_filesize\":\"\",\"sound_reader\":\"\",\"last_update\":\"2030-01-03 11:00:00\"}]");
        final main m = launchMain();
        // The count is taken before the sync, so the expected value is one more than whatever
        // launchMain already stored.
        int messages = count("SELECT count(*) FROM messages");
        runSync();
        // The update panel becoming visible is the last effect of the chain, so the asserts below
        // run only once all three replies have been handled.
        waitUntil(() -> m._panel_new_updated.getVisible());
        assertTrue(main._newupdateavailable);
        assertEquals(base + "/app.apk", main._downloadnewversionurl);
        assertEquals(messages + 1, count("SELECT count(*) FROM messages"));
        assertEquals("2030-01-02 10:00:00", local_db._last_message);
        // The second logged request must be get_messages, so settings ran first and messages
        // posted its last_changed parameter.
        assertTrue(requests.get(1), requests.get(1).startsWith("/php/get_messages.php last_changed="));
        assertEquals(1, count("SELECT count(*) FROM Data WHERE id=9001 AND title='new text'"));
        assertEquals("2030-01-03 11:00:00", local_db._last_update);
        assertTrue(onlineservice._addedfields.contains("new text"));
        assertTrue(m._edittext_newupdate_text.getText().contains("new text"));
    }

    @Test
    public void aFailedStepEndsTheChain() throws Exception {
        serve("/php/get_settings.php", 200, "[]");
        // The 500 answer on the second step must stop the chain, so get_updated_data, although
        // served, is never asked for.
        serve("/php/get_messages.php", 500, "broken");
        serve("/php/get_updated_data.php", 200, "[]");
        launchMain();
        runSync();
        // Waits for exactly the two requests for settings and messages.
        waitUntil(() -> requests.size() == 2);
        // a job for an address that is no URL fails too
        final httpjob bad = new httpjob();
        // The empty job name and the "not a url" address show that a request that cannot be made
        // still ends with _success false and a non-empty _errormessage.
        bad._initialize(onlineservice.processBA, "", onlineservice.getObject());
        bad._download("not a url");
        waitUntil(() -> !bad._errormessage.equals(""));
        assertFalse(bad._success);
        // Gives any delayed next step both virtual time (500 ms) and real time (300 ms) to run, so
        // the count of 2 below proves the chain really stopped.
        advance(500);
        Thread.sleep(300);
        idle();
        assertEquals(2, requests.size());
        assertFalse(main._newupdateavailable);
    }

    @Test
    public void aSyncReplyThatIsNoJsonIsReportedWithTheKeptLog() throws Exception {
        serve("/php/get_settings.php", 200, "[]");
        serve("/php/get_messages.php", 200, "no json");
        launchMain();
        runSync();
        try {
            // The condition never holds, so the loop ends only when idle() rethrows the app's JSON
            // error as a RuntimeException; a timeout raises an AssertionError, which this catch
            // does not take, and the test fails.
            waitUntil(() -> false);
        } catch (RuntimeException expected) {
            // Application_Error answers True: the error goes on to the system
        }
        android.content.Intent mail = org.robolectric.Shadows.shadowOf((android.app.Application) context()).getNextStartedActivity();
        String body = mail.getStringExtra(android.content.Intent.EXTRA_TEXT);
        // The report intent's text must hold the kept log, with the service start line and the
        // JSONException.
        assertTrue(body, body.contains("** Service (onlineservice) Start **") && body.contains("JSONException"));
    }

    static byte[] png() {
        // A 4 by 4 bitmap filled with one opaque colour and compressed to PNG gives the image
        // loader real, decodable bytes.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF2E7D32);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        return o.toByteArray();
    }

    @Test
    public void ourWorksShowsItemImagesAndInstallsADownloadedFile() throws Exception {
        serve("/img/work1.png", 200, png());
        final byte[] apk = new byte[50000];
        // A seeded Random makes the 50000 bytes the same on every run; only their length is
        // compared later.
        new java.util.Random(1).nextBytes(apk);
        serve("/files/work1.apk", 200, apk);
        launchMain();
        anywheresoftware.b4a.objects.collections.Map w = new anywheresoftware.b4a.objects.collections.Map();
        w.Initialize();
        w.Put("title", "work one");
        w.Put("image", base + "/img/work1.png");
        w.Put("link", base + "/files/work1.apk");
        // The list is filled before the activity is built, because the page reads it while it is
        // created.
        our_works._works.Initialize();
        our_works._works.Add(w.getObject());
        final our_works page = Robolectric.buildActivity(our_works.class).setup().get();
        idle();
        startService(ourworks_downloader.class, null); // the page asked for it
        assertTrue(texts(page._scrollview1.getObject()).contains("work one"));
        // The image is expected under the last path segment of its URL in the default external
        // folder.
        final java.io.File saved = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "work1.png");
        waitUntil(() -> page._post_image.getObject().getBackground() != null && saved.exists());
        // the item's file: ourworks_appdownloader fetches it, then appinstaller asks to install it
        org.robolectric.Shadows.shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        page._post_panel_root.getObject().performClick();
        assertTrue(page._panel_downloading.getVisible());
        startService(ourworks_appdownloader.class, new android.content.Intent(context(), ourworks_appdownloader.class));
        final java.io.File apkFile = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "work1.apk");
        waitUntil(() -> apkFile.exists() && !page._panel_downloading.getVisible());
        assertEquals(apk.length, apkFile.length());
        android.content.Intent install = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        // Skips any other activities the page started until the install request is found, or the
        // queue is empty.
        while (install != null && !"android.intent.action.INSTALL_PACKAGE".equals(install.getAction()))
            install = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertTrue(install != null);
        // The APK is handed over as a content URI from the app's own provider authority.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.ixdeto.SurvivalShip.provider", install.getData().getAuthority());
    }
    /** A 30 MB file as far as written, of 30 MB expected, in main's root folder. */
    static void bigDownload(String name) throws Exception {
        try (java.io.RandomAccessFile r = new java.io.RandomAccessFile(new java.io.File(main._rootfolder, name), "rw")) {
            // setLength makes a file of 30,000,000 bytes without writing them, standing in for a
            // finished download of that size.
            r.setLength(30000000);
        }
    }

    @Test
    public void aLargeDownloadShowsAHundredPercent() throws Exception {
        launchMain();
        bigDownload("SurvivalShip.apk");
        downloadfile._filepath = "SurvivalShip.apk";
        // With size and total both 30,000,000, the tick must report 100; note that 30,000,000 ×
        // 100 = 3,000,000,000 is past the int limit of 2,147,483,647.
        downloadfile._totalfilesize = 30000000;
        downloadfile._timerprogress_tick();
        assertEquals(100, downloadfile._downloadedprogress);
        // ourworks_appdownloader is created before its static fields are set and its tick is
        // called.
        Robolectric.buildService(ourworks_appdownloader.class).create();
        bigDownload("work1.apk");
        ourworks_appdownloader._filepath = "work1.apk";
        ourworks_appdownloader._totalfilesize = 30000000;
        ourworks_appdownloader._timerprogress_tick();
        assertEquals(100, ourworks_appdownloader._downloadedprogress);
    }

    static final List<String> uploadEvents = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Receives the uploader's sendfile event for the event name "up"; the list records each line
     * in order.
     */
    public static void _up_sendfile(String line) {
        uploadEvents.add(line);
    }

    /** A BA whose upload events reach the _up_ subs of this class. */
    private static BA uploadBA() {
        BA ba = new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.OnlineTest");
        // loadHtSubs registers this class's public static subs, so events raised under "up" reach
        // the _up_ methods here.
        ba.loadHtSubs(OnlineTest.class);
        // Marks the BA as not paused so the events it raises are delivered.
        ba.setActivityPaused(false);
        return ba;
    }

    static final List<String> hidden = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Records the percent each time the status is hidden; a non-empty list means an upload has
     * finished.
     */
    public static void _up_statusvisible(boolean visible, String percent) {
        if (!visible)
            hidden.add(percent);
    }

    @Test
    public void anUploadAnswersUnderItsOwnNameAndIsNotCancelledOnceDone() throws Exception {
        serve("/upload.php", 200, "ok");
        java.io.File f = new java.io.File(context().getCacheDir(), "note.txt");
        java.nio.file.Files.write(f.toPath(), new byte[] {'a'});
        uploadEvents.clear();
        hidden.clear();
        BA ba = uploadBA();
        com.jaldavik.uploadfilephp.UploadFilePhp up = new com.jaldavik.uploadfilephp.UploadFilePhp();
        up.Initialize(ba, "up");
        // A second uploader on the same BA under the name "other" checks that events from up
        // arrive only under "up".
        new com.jaldavik.uploadfilephp.UploadFilePhp().Initialize(ba, "other");
        up.doFileUpload(ba, null, null, f.getPath(), base + "/upload.php");
        waitUntil(() -> hidden.size() > 0);
        // Killing after completion must add nothing, so the events stay exactly the one reply
        // "ok".
        up.UploadKill(ba);
        assertEquals(List.of("ok"), uploadEvents);
    }

    @Test
    public void anUploadArrivesWholeAndOneIsCancelled() throws Exception {
        // A one-element array lets the handler lambda store the received body for the test thread.
        final byte[][] got = new byte[1][];
        server.createContext("/upload.php", ex -> {
            got[0] = readAll(ex.getRequestBody());
            byte[] r = ("received " + got[0].length).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, r.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(r);
            }
        });
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        final java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        // Signals that the request has begun, then holds the exchange without reading the body for
        // up to ten seconds and closes it without an answer.
        server.createContext("/slow.php", ex -> {
            started.countDown();
            try {
                release.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // ends the answer
            }
            ex.close();
        });
        byte[] content = new byte[3000];
        // 3000 bytes cycling a to z make the file content easy to find in the multipart body.
        for (int i = 0; i < content.length; i++)
            content[i] = (byte) ('a' + i % 26);
        java.io.File f = new java.io.File(context().getCacheDir(), "note.txt");
        java.nio.file.Files.write(f.toPath(), content);
        uploadEvents.clear();
        BA ba = uploadBA();
        com.jaldavik.uploadfilephp.UploadFilePhp up = new com.jaldavik.uploadfilephp.UploadFilePhp();
        up.Initialize(ba, "up");
        up.doFileUpload(ba, null, null, f.getPath(), base + "/upload.php");
        // The reply "received N" must echo the exact number of bytes the server read.
        waitUntil(() -> uploadEvents.size() > 0);
        assertEquals("received " + got[0].length, uploadEvents.get(0));
        // ISO-8859-1 maps each byte to one char, so byte content can be searched as text.
        String body = new String(got[0], StandardCharsets.ISO_8859_1);
        assertTrue(body.contains("name=\"uploaded_file\"; filename=\"note.txt\""));
        // The file content must be followed directly by CRLF and the closing boundary, so nothing
        // was cut or added.
        assertTrue(body.contains(new String(content, StandardCharsets.ISO_8859_1) + "\r\n-----------------------------boundary--\r\n"));

        // a large file to a server that does not read: cancelled while it is being sent
        java.io.File big = new java.io.File(context().getCacheDir(), "big.bin");
        // 8 MiB of zeros is more than the connection takes in while the server reads nothing, so
        // the upload is still sending when it is killed.
        java.nio.file.Files.write(big.toPath(), new byte[8 * 1024 * 1024]);
        uploadEvents.clear();
        up.doFileUpload(ba, null, null, big.getPath(), base + "/slow.php");
        assertTrue(started.await(10, java.util.concurrent.TimeUnit.SECONDS));
        up.UploadKill(ba);
        // UploadKill reports the cancel at once; the blocked send then fails later and raises
        // "Error!".
        assertEquals("Upload Canceled", uploadEvents.get(0));
        waitUntil(() -> uploadEvents.contains("Error!"));
        // Frees the handler thread before the server is stopped.
        release.countDown();
    }
    @Test
    public void selfUpdateDownloadsAndInstallsTheNewVersion() throws Exception {
        final byte[] apk = new byte[40000];
        // A seeded Random gives a repeatable 40000-byte APK whose length is checked after the
        // download.
        new java.util.Random(2).nextBytes(apk);
        serve("/new.apk", 200, apk);
        final main m = launchMain();
        main._newupdateavailable = true;
        main._downloadnewversionurl = base + "/new.apk";
        // With the update flag and URL set, reloading the messages makes the update button
        // visible.
        main._loadmessages();
        assertTrue(m._button_update.getVisible());
        org.robolectric.Shadows.shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        m._button_update.getObject().performClick();
        // Started by hand with its intent, since the click only asks for the service.
        startService(downloadfile.class, new android.content.Intent(context(), downloadfile.class));
        final java.io.File apkFile = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "SurvivalShip.apk");
        waitUntil(() -> apkFile.exists());
        assertEquals(apk.length, apkFile.length());
        android.content.Intent install = org.robolectric.Shadows.shadowOf(m).getNextStartedActivity();
        while (install != null && !"android.intent.action.INSTALL_PACKAGE".equals(install.getAction()))
            install = org.robolectric.Shadows.shadowOf(m).getNextStartedActivity();
        assertTrue(install != null);
        // The install intent must point at the downloaded file by its name.
        assertTrue(install.getData().toString().endsWith("SurvivalShip.apk"));
    }
}
