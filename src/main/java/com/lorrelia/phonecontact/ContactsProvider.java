/*
 * Builds a snapshot of the device address book with two content-provider queries. The first reads
 * the non-deleted raw contacts in sort-key order and seeds a map keyed by raw contact id; the
 * second reads every name, organization and phone data row and folds each into the matching entry.
 * The map's insertion order carries the sort order into the returned list, and data rows whose raw
 * contact is not in the map are dropped. String fields default to empty strings, and values read
 * from the cursors pass through nonNull, so none of them is null.
 */
package com.lorrelia.phonecontact;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device address book: one Contact per raw contact, with its name parts, company and
 * phone numbers. Needs the READ_CONTACTS permission.
 */
public class ContactsProvider {

    /**
     * Flattened view of one raw contact; a field stays an empty string when the address book has
     * no matching row.
     */
    public static class Contact {
        public String rawContactId = "";
        public String prefix = "";
        public String familyName = "";
        public String middleName = "";
        public String givenName = "";
        public String suffix = "";
        public String company = "";
        public String department = "";
        public String sortKey = "";
        public List<Item> phones = new ArrayList<>();

        /**
         * One phone number: its data row id, its type label ("Mobile", or the user's own label) and
         * the number as typed.
         */
        public static class Item {
            public String id = "";
            public String label = "";
            public String value = "";
        }
    }

    private final ContentResolver mResolver;

    public ContactsProvider(ContentResolver resolver) {
        mResolver = resolver;
    }

    /**
     * Every raw contact that is not deleted, in sort-key order. A contact without phone numbers is
     * included with an empty phones list.
     */
    public List<Contact> getContacts() {
        LinkedHashMap<String, Contact> contacts = new LinkedHashMap<>();
        // The DELETED filter is bound as the string argument "0", so only raw contacts that are
        // not flagged as deleted are read.
        Cursor raw = mResolver.query(RawContacts.CONTENT_URI,
                new String[]{RawContacts._ID, RawContacts.SORT_KEY_PRIMARY},
                RawContacts.DELETED + "=?", new String[]{"0"}, RawContacts.SORT_KEY_PRIMARY);
        if (raw != null) {
            try {
                while (raw.moveToNext()) {
                    Contact contact = new Contact();
                    // Indexes 0 and 1 follow the projection order: _ID, then SORT_KEY_PRIMARY.
                    contact.rawContactId = raw.getString(0);
                    contact.sortKey = nonNull(raw.getString(1));
                    // LinkedHashMap keeps the cursor's sort-key order for the final list.
                    contacts.put(contact.rawContactId, contact);
                }
            } finally {
                // The cursor is closed in finally, even when reading a row throws.
                raw.close();
            }
        }

        // No sort order is needed here because each row is looked up by its raw contact id.
        Cursor data = mResolver.query(Data.CONTENT_URI,
                new String[]{Data._ID, Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2,
                        Data.DATA3, Data.DATA4, Data.DATA5, Data.DATA6},
                Data.MIMETYPE + " IN (?,?,?)",
                new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Organization.CONTENT_ITEM_TYPE},
                null);
        if (data != null) {
            try {
                while (data.moveToNext()) {
                    // Skips data rows of raw contacts missing from the first query, such as
                    // deleted ones.
                    Contact contact = contacts.get(data.getString(data.getColumnIndex(Data.RAW_CONTACT_ID)));
                    if (contact == null) {
                        continue;
                    }
                    String mimeType = data.getString(data.getColumnIndex(Data.MIMETYPE));
                    // A contact with several name rows keeps the last one read; organization rows
                    // behave the same way.
                    if (StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                        contact.prefix = getString(data, StructuredName.PREFIX);
                        contact.givenName = getString(data, StructuredName.GIVEN_NAME);
                        contact.middleName = getString(data, StructuredName.MIDDLE_NAME);
                        contact.familyName = getString(data, StructuredName.FAMILY_NAME);
                        contact.suffix = getString(data, StructuredName.SUFFIX);
                    } else if (Organization.CONTENT_ITEM_TYPE.equals(mimeType)) {
                        contact.company = getString(data, Organization.COMPANY);
                        contact.department = getString(data, Organization.DEPARTMENT);
                    } else {
                        // Only phone rows reach this branch, because the query admits just three
                        // MIME types.
                        Contact.Item item = new Contact.Item();
                        item.id = getString(data, Data._ID);
                        item.value = getString(data, Phone.NUMBER);
                        int type = data.getInt(data.getColumnIndex(Phone.TYPE));
                        // getTypeLabel returns the custom LABEL for a custom type and otherwise
                        // the system's label for the type, such as "Mobile".
                        item.label = Phone.getTypeLabel(Resources.getSystem(), type,
                                getString(data, Phone.LABEL)).toString();
                        contact.phones.add(item);
                    }
                }
            } finally {
                data.close();
            }
        }
        // Copies the values in map order, so the list is sorted by sort key.
        return new ArrayList<>(contacts.values());
    }

    private static String getString(Cursor cursor, String column) {
        // The kind-specific names such as StructuredName.PREFIX or Phone.NUMBER are aliases of
        // DATA1 to DATA6, which are in the projection; a column outside the projection would give
        // index -1.
        return nonNull(cursor.getString(cursor.getColumnIndex(column)));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
