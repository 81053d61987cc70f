/*
 * Installs a fake ContentProvider under the contacts authority and checks that ContactsProvider
 * merges raw contacts with their data rows into Contact objects. The fake answers the raw-contacts
 * URI with two raw contacts and any other URI with five data rows of mixed MIME types. It fills
 * only the columns the caller's projection asks for. The test expects one contact per listed raw
 * contact, with name, organization and phone fields taken from the matching rows, and the data row
 * of raw contact 9 left out.
 */
package com.lorrelia.phonecontact;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactsProviderTest {

    /**
     * Address book with raw contacts 1 (sort key "A") and 2 ("B"); data rows carry the columns of
     * the asked projection. Raw contact 9 has a data row only, as after a delete.
     */
    public static class FakeContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns are exactly the caller's projection, so ContactsProvider sees
            // only the columns it asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the raw-contacts URI gets the contact list; every other URI gets the data rows,
            // and selection, arguments and sort order are ignored.
            if (uri.equals(RawContacts.CONTENT_URI)) {
                addRow(cursor, row(RawContacts._ID, "1", RawContacts.SORT_KEY_PRIMARY, "A"));
                addRow(cursor, row(RawContacts._ID, "2", RawContacts.SORT_KEY_PRIMARY, "B"));
            } else {
                // A name row for contact 1 with no middle name, which the test expects back as an
                // empty string.
                addRow(cursor, row(Data._ID, "11", Data.RAW_CONTACT_ID, "1", Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE,
                        StructuredName.PREFIX, "Dr", StructuredName.GIVEN_NAME, "Ann", StructuredName.FAMILY_NAME, "Lee"));
                addRow(cursor, row(Data._ID, "12", Data.RAW_CONTACT_ID, "1", Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE,
                        Phone.NUMBER, "+1 555-0100", Phone.TYPE, String.valueOf(Phone.TYPE_MOBILE)));
                addRow(cursor, row(Data._ID, "13", Data.RAW_CONTACT_ID, "1", Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE,
                        Organization.COMPANY, "Acme", Organization.DEPARTMENT, "R&D"));
                // A custom phone type carrying its own label, expected to come back as "Boat".
                addRow(cursor, row(Data._ID, "21", Data.RAW_CONTACT_ID, "2", Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE,
                        Phone.NUMBER, "555-0200", Phone.TYPE, String.valueOf(Phone.TYPE_CUSTOM), Phone.LABEL, "Boat"));
                // Belongs to raw contact 9, which the raw-contacts query never lists; the test
                // expects only two contacts.
                addRow(cursor, row(Data._ID, "91", Data.RAW_CONTACT_ID, "9", Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE,
                        Phone.NUMBER, "555-0900", Phone.TYPE, String.valueOf(Phone.TYPE_HOME)));
            }
            return cursor;
        }

        /**
         * Pairs up alternating name and value arguments, so row("a","1","b","2") gives {a=1, b=2};
         * an odd count throws ArrayIndexOutOfBoundsException.
         */
        private static Map<String, String> row(String... pairs) {
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < pairs.length; i += 2) {
                row.put(pairs[i], pairs[i + 1]);
            }
            return row;
        }

        /**
         * Takes each projection column from the map, leaving null where the row has no value; for
         * example, projection [_id, data1] with only _id set gives ["11", null].
         */
        private static void addRow(MatrixCursor cursor, Map<String, String> row) {
            String[] columns = cursor.getColumnNames();
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void groupsNameCompanyAndPhonesByRawContact() {
        // Registered under ContactsContract.AUTHORITY so the application's resolver sends contacts
        // queries to the fake.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        List<ContactsProvider.Contact> contacts =
                new ContactsProvider(RuntimeEnvironment.getApplication().getContentResolver()).getContacts();

        assertEquals(2, contacts.size());
        ContactsProvider.Contact ann = contacts.get(0);
        assertEquals("1", ann.rawContactId);
        assertEquals("A", ann.sortKey);
        assertEquals("Dr", ann.prefix);
        assertEquals("Ann", ann.givenName);
        assertEquals("Lee", ann.familyName);
        // There is no middle name in the data, yet the test expects "" rather than null.
        assertEquals("", ann.middleName);
        assertEquals("Acme", ann.company);
        assertEquals("R&D", ann.department);
        assertEquals(1, ann.phones.size());
        // The phone id is the data row id (12), not the raw contact id.
        assertEquals("12", ann.phones.get(0).id);
        assertEquals("+1 555-0100", ann.phones.get(0).value);
        // The mobile type is expected to come back as the label "Mobile".
        assertEquals("Mobile", ann.phones.get(0).label);

        ContactsProvider.Contact second = contacts.get(1);
        // Raw contact 2 has no name row, so its given name is expected to be empty.
        assertEquals("", second.givenName);
        assertEquals(1, second.phones.size());
        assertEquals("Boat", second.phones.get(0).label);
    }
}
