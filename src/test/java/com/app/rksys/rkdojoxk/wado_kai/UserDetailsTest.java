/*
 * Checks UserDetails against the sample answers in the example directory: the login answer alone
 * fills status and profile data, and the history answer adds ranks, fees and renewals. Each test
 * reads fresh samples, edits keys or values in the parsed JSON tree, then turns it back into text,
 * since the constructor and loadJsonUserData both take strings. The tests fix which bad input
 * raises JSONException (a missing object, key or array) and which raises IOException (an extra key
 * in a history entry).
 */
package com.app.rksys.rkdojoxk.wado_kai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest {

    /**
     * Reads and parses the file again on every call, so edits made by one test never reach another
     * test.
     */
    private static JSONObject sample(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("example", name)), "UTF-8"));
    }

    /**
     * Always starts from the unchanged login sample, then loads the given history; an exception
     * from either step reaches the caller's assertThrows unchanged.
     */
    private static UserDetails withHistory(JSONObject history) throws Exception {
        UserDetails userDetails = new UserDetails(sample("login.json").toString());
        userDetails.loadJsonUserData(history.toString());
        return userDetails;
    }

    @Test
    public void readsLoginAnswer() throws Exception {
        UserDetails userDetails = new UserDetails(sample("login.json").toString());

        UserDetails.UserStatusDetails status = userDetails.userStatusDetails;
        assertEquals("success", status.getStatusType());
        assertEquals("ravi.k", status.getLoginId());
        assertEquals("3", status.getUserTypeId());
        assertEquals("WK-1042", status.getMemberCode());
        assertEquals("Ravi Kumar", status.getNAME());
        assertEquals("N", status.getIS_PWD_CHANGE());

        UserDetails.UserInfoDetails info = userDetails.userInfoDetails;
        assertEquals("Mr", info.getTITLE());
        assertEquals("Shivaji Nagar Dojo", info.getDOJO_NAME());
        assertEquals("9890054321", info.getCOACH_CONTACT_NO());
        // The getter returns the four-letter text "null" here, not a Java null, so a check against
        // Java null would miss this value.
        assertEquals("null", info.getADDRESS2());
    }

    @Test
    public void loginAnswerWithoutAnObjectOrKeyThrows() throws Exception {
        // A one-part path removes a whole top-level object; a two-part path removes one key inside
        // it, e.g. "status/MEMBER_CODE" drops MEMBER_CODE from status. A fresh sample per path
        // keeps each removal on its own.
        for (String path : new String[] {"status", "data", "status/MEMBER_CODE", "data/COACH_CONTACT_NO"}) {
            JSONObject login = sample("login.json");
            String[] parts = path.split("/");
            (parts.length == 1 ? login : login.getJSONObject(parts[0])).remove(parts[parts.length - 1]);
            assertThrows(path, JSONException.class, () -> new UserDetails(login.toString()));
        }
    }

    @Test
    public void readsHistoryInOrder() throws Exception {
        UserDetails userDetails = withHistory(sample("history.json"));

        // Entries keep the array order of the history answer, so index 0 is the first rank listed
        // in the file.
        assertEquals(2, userDetails.userRanksDetails.size());
        UserDetails.Rank first = userDetails.userRanksDetails.get(0);
        assertEquals("Green Belt (5th Kyu)", first.getRank());
        assertEquals("C-2021-118", first.getCertificateNo());
        assertEquals("20-02-2021", first.getIssueDate());
        assertEquals("07-02-2021", first.getExamDate());
        assertEquals("Brown Belt (3rd Kyu)", userDetails.userRanksDetails.get(1).getRank());

        UserDetails.Fees fees = userDetails.userFeesDetails.get(0);
        assertEquals("02-04-2026", fees.getEntDate());
        assertEquals("01-04-2026", fees.getFromDate());
        assertEquals("30-06-2026", fees.getToDate());

        UserDetails.Renewal renewal = userDetails.userRenewalsDetails.get(0);
        assertEquals("WKI/2019/1042", renewal.getMembershipNo());
        assertEquals("28-03-2026", renewal.getRenewalDate());
        assertEquals("31-03-2027", renewal.getExpiryDate());
    }

    @Test
    public void historyEmptyMissingAndUnknownKeys() throws Exception {
        // put replaces fees_data with an empty array, and loading still succeeds, giving an empty
        // list.
        JSONObject empty = sample("history.json").put("fees_data", new JSONArray());
        assertTrue(withHistory(empty).userFeesDetails.isEmpty());

        JSONObject missing = sample("history.json");
        // A missing renewal_data array makes the load fail, so every array must be present, even
        // when it is empty.
        missing.remove("renewal_data");
        assertThrows(JSONException.class, () -> withHistory(missing));

        JSONObject unknown = sample("history.json");
        // One extra AMOUNT key on a fees entry is enough to make the load fail with IOException,
        // so history entries may carry only the fields the reader expects.
        unknown.getJSONArray("fees_data").getJSONObject(0).put("AMOUNT", "500");
        assertThrows(IOException.class, () -> withHistory(unknown));
    }

    @Test
    public void profileLines() throws Exception {
        UserDetails.UserInfoDetails info = new UserDetails(sample("login.json").toString()).userInfoDetails;

        // Each getter builds a finished display line, either a label followed by the value or, for
        // the name, the title with a dot and the name parts joined by spaces.
        assertEquals("Mr. Ravi Prakash Kumar", info.getFullName());
        assertEquals("Address : 14 Temple Road Shivaji Nagar Pune 411005", info.getFullAddress());
        assertEquals("Contact No : 9822012345", info.getContactNo());
        assertEquals("Date of Birth : 12-05-2004", info.getDateOfBirth());
        assertEquals("Rank : Brown Belt (3rd Kyu)", info.getRankDetail());
        assertEquals("Membership No : WKI/2019/1042", info.getMembershipNo());
        assertEquals("GR Number : GR-7781", info.getGRDetail());
        assertEquals("Email Id : sachin.p@example.com", info.getCoachEmailId());
        assertEquals("Contact No : 9890054321", info.getCoachContactNo());
    }

    @Test
    public void fullAddressIsNaWhenEveryPartIsNull() throws Exception {
        JSONObject login = sample("login.json");
        // Sets ADDRESS1 through ADDRESS5 to JSON null; with every part null, the address line
        // falls back to NA instead of being empty.
        for (int part = 1; part <= 5; part++) {
            login.getJSONObject("data").put("ADDRESS" + part, JSONObject.NULL);
        }
        assertEquals("Address : NA", new UserDetails(login.toString()).userInfoDetails.getFullAddress());
    }
}
