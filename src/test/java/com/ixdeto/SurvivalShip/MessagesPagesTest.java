/*
 * Each test reaches one page through main, with its button handlers or _start_activity, and opens
 * it from main's last started intent. Checks cover what the page shows and the intent it starts.
 * Messages are written straight into local_db with a null BA before the page opens. Rows of
 * scroll-list pages are read as TextViews inside the scroll view's panel. Mail is checked through
 * the ACTION_SENDTO intent taken from the page's shadow.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.keywords.Common;

/** Messages, latest updates, contact us and e-mail registration, each reached from main. */
public class MessagesPagesTest extends AppTestBase {

    /**
     * Reads the text of one row, taking each child of the panel to be a TextView.
     */
    private static String row(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i)).getText().toString();
    }

    @Test
    public void openingAMessageMarksItReadAndDeleteRemovesIt() throws Exception {
        startStarter();
        ActivityController<main> home = Robolectric.buildActivity(main.class).setup();
        idle();
        // Two messages, only the first with a link. Unread rows are shown with a leading "● ".
        local_db._insertnewmessages(null, "1/1/2024", "first", "one", "https://a.example", "");
        local_db._insertnewmessages(null, "2/1/2024", "second", "two", "", "");
        main._button_messages_click();
        messageslist p = openStarted(home.get());
        ViewGroup rows = p._scrollview_list.getPanel().getObject();
        assertEquals(2, rows.getChildCount());
        // "first" is listed at index 1, after "second".
        assertTrue(row(rows, 1).startsWith("● first"));
        // Opening the message shows the read panel, loads the link as an href into the web view
        // and drops the unread mark from the row.
        rows.getChildAt(1).performClick();
        assertTrue(p._panel_message.getVisible());
        assertTrue(shadowOf(p._webview_read.getObject()).getLastLoadDataWithBaseURL().data.contains("href=\"https://a.example\""));
        assertTrue(row(rows, 1).startsWith("first"));
        // Pausing and resuming main refreshes its count, which drops to the one message still
        // unread.
        home.pause().resume();
        idle();
        assertEquals("1", home.get()._label_messagescount.getText());
        // Deleting the open message removes both its row and its database record, leaving one of
        // two.
        p._label_delete_message.getObject().performClick();
        assertEquals(1, rows.getChildCount());
        assertEquals(1, local_db._all_messages_count(null));
    }

    @Test
    public void anUpdateOpensInTheReadPanel() throws Exception {
        main m = launchMain();
        // Inserted after launch through the live database, so the page lists it when it opens.
        local_db._sqldb.ExecNonQuery2("INSERT INTO new_update_list (title, text) VALUES (?, ?)", Common.ArrayToList(new String[]{"v2", "new pages"}));
        main._start_activity("NewUpdatesList");
        newupdateslist p = openStarted(m);
        p._scrollview_list.getPanel().getObject().getChildAt(0).performClick();
        assertTrue(p._panel_read.getVisible());
        assertEquals("v2", p._label_read_title.getText());
        assertEquals("new pages", p._label_read_text.getText());
    }

    @Test
    public void contactUsMailsTheWrittenText() throws Exception {
        main m = launchMain();
        main._start_activity("Contact_us");
        contact_us p = openStarted(m);
        p._edittext_subject.setText("hello");
        p._button_sendemail.getObject().performClick();
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("hello", i.getStringExtra(Intent.EXTRA_TEXT));
        // The body is the subject field's text and the recipient is the page's fixed address.
        assertArrayEquals(new String[]{"contact@mail.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void registerListsOnlyAddressesAndMailsTheChosenOne() throws Exception {
        // One account with an e-mail name and one without, to check the list filter.
        AccountManager am = AccountManager.get(context());
        shadowOf(am).addAccount(new Account("me@mail.example", "com.google"));
        shadowOf(am).addAccount(new Account("not an address", "com.other"));
        main m = launchMain();
        main._start_activity("RegisterNewAccount");
        registernewaccount p = openStarted(m);
        // functions.IsEmail keeps the address and drops the other name
        assertEquals(1, p._listview_items.getSize());
        // Register with no row chosen starts nothing.
        p._button_register.getObject().performClick();
        assertNull(shadowOf(p).getNextStartedActivity());
        // After row 0 is chosen, Register mails that account's address.
        p._listview_items.getObject().performItemClick(null, 0, 0);
        p._button_register.getObject().performClick();
        Intent i = shadowOf(p).getNextStartedActivity();
        assertArrayEquals(new String[]{"me@mail.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
