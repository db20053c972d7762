/*
 * Reads a login answer and a history answer from files named by system properties, builds a
 * UserDetails from the login text, then loads the history text into that same object, and prints
 * its status fields, profile lines and every rank, fees and renewal entry. The constructor has to
 * run first, because loadJsonUserData is called on the object it returns. The three lists are read
 * only after that call.
 */
package com.app.rksys.rkdojoxk.wado_kai;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Prints what a screen shows of a member, read from two server answers:
 * mvn -q test -Dtest=UserDetailsExample -Dlogin=example/login.json -Dhistory=example/history.json
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsExample {

    @Test
    public void show() throws Exception {
        // Status and profile data come from the login text given here, while the three lists
        // printed below are filled only by the loadJsonUserData call on the next line.
        UserDetails userDetails = new UserDetails(read("login"));
        userDetails.loadJsonUserData(read("history"));

        UserDetails.UserStatusDetails status = userDetails.userStatusDetails;
        System.out.println("Status : " + status.getStatusType() + ", login " + status.getLoginId()
                + ", user type " + status.getUserTypeId() + ", member code " + status.getMemberCode()
                + ", ID " + status.getID() + ", NAME " + status.getNAME()
                + ", IS_PWD_CHANGE " + status.getIS_PWD_CHANGE() + ", MEMBER_CODE " + status.getMEMBER_CODE());

        UserDetails.UserInfoDetails info = userDetails.userInfoDetails;
        System.out.println(info.getFullName());
        System.out.println(info.getFullAddress());
        System.out.println(info.getContactNo());
        System.out.println(info.getDateOfBirth());
        System.out.println(info.getRankDetail());
        System.out.println(info.getMembershipNo());
        System.out.println(info.getGRDetail());
        System.out.println(info.getCoachEmailId());
        System.out.println(info.getCoachContactNo());

        // Each loop prints one line per entry, in the order the list holds them; an empty list
        // prints nothing for that section.
        for (UserDetails.Rank rank : userDetails.userRanksDetails) {
            System.out.println("Rank " + rank.getRank() + ", certificate " + rank.getCertificateNo()
                    + ", issued " + rank.getIssueDate() + ", exam " + rank.getExamDate());
        }
        for (UserDetails.Fees fees : userDetails.userFeesDetails) {
            System.out.println("Fees entered " + fees.getEntDate() + ", from " + fees.getFromDate()
                    + " to " + fees.getToDate());
        }
        for (UserDetails.Renewal renewal : userDetails.userRenewalsDetails) {
            System.out.println("Renewal of " + renewal.getMembershipNo() + " on " + renewal.getRenewalDate()
                    + ", expires " + renewal.getExpiryDate());
        }
    }

    /**
     * Takes the property name, e.g. "login", looks up its value such as example/login.json, and
     * reads that whole file as UTF-8. A relative path resolves against the working directory.
     */
    private static String read(String property) throws Exception {
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property))), "UTF-8");
    }
}
