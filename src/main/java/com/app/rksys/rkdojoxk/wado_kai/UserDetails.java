/*
 * Turns JSON text from a server response into a member's profile. The constructor reads a status
 * object and a data object into two inner holder classes. loadJsonUserData separately fills three
 * lists of rank, fees and renewal records through Jackson. The two steps take different JSON
 * strings and share nothing beyond this object's fields, so the lists stay null until the second
 * call succeeds. Values are kept as the strings the JSON gives, and many profile getters prefix a
 * label such as "Rank : " so the text can be shown as is.
 */
package com.app.rksys.rkdojoxk.wado_kai;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class  UserDetails {
    /**
     * Both holders are set only by the String constructor, and since they are inner classes each
     * instance is bound to this UserDetails.
     */
    public UserStatusDetails userStatusDetails;
    public  UserInfoDetails userInfoDetails ;

    /**
     * These stay null until loadJsonUserData runs. That method replaces them whole in the order
     * rank, fees, renewal, so a Jackson failure on a later array leaves the earlier lists already
     * updated.
     */
    public List<Rank> userRanksDetails ;
    public List<Fees> userFeesDetails ;
    public List<Renewal> userRenewalsDetails ;

    /**
     * Expects a top-level object holding a "status" object and a "data" object. getJSONObject
     * throws JSONException when either is absent or is not an object, so the caller never receives
     * a half-built instance.
     */
    public UserDetails(String jsonData) throws JSONException {

        Log.d("Arjun jsonData",jsonData);
        JSONObject jsonObject = new  JSONObject(jsonData) ;
        // Status is read before data, and both holder constructors run as inner-class constructors
        // with this object as the enclosing instance.
        userStatusDetails = new UserStatusDetails(jsonObject.getJSONObject("status"));
        userInfoDetails = new UserInfoDetails(jsonObject.getJSONObject("data"));

    }

    /**
     * Parses a second JSON string, separate from the constructor's, whose top level must hold the
     * arrays "fees_data", "rank_data" and "renewal_data". Each array is read with org.json, turned
     * back into text with toString, and then bound by Jackson into a typed list. The getJSONArray
     * calls in the log lines throw JSONException for a missing array before any list field is
     * touched. Jackson parse failures come out as IOException.
     */
    public void loadJsonUserData(String JsonUserData) throws JSONException, IOException {

        Log.d("Arjun JsonUserData",JsonUserData);
        JSONObject jsonObject = new  JSONObject(JsonUserData) ;

        Log.d("Arjun fees_data",jsonObject.getJSONArray("fees_data").toString());
        Log.d("Arjun rank_data",jsonObject.getJSONArray("rank_data").toString());
        Log.d("Arjun renewal_data",jsonObject.getJSONArray("renewal_data").toString());

        // A fresh mapper is made on each call. constructCollectionType hands Jackson the element
        // class, which the erased List type cannot carry by itself.
        ObjectMapper objectMapper = new ObjectMapper();

        // An empty array yields an empty list, not null. With default mapper settings, an element
        // holding a key that no property of the target class matches makes readValue throw.
        userRanksDetails = objectMapper.readValue(jsonObject.getJSONArray("rank_data").toString(), objectMapper.getTypeFactory().constructCollectionType(List.class, Rank.class));
        userFeesDetails = objectMapper.readValue(jsonObject.getJSONArray("fees_data").toString(), objectMapper.getTypeFactory().constructCollectionType(List.class, Fees.class));
        userRenewalsDetails = objectMapper.readValue(jsonObject.getJSONArray("renewal_data").toString(), objectMapper.getTypeFactory().constructCollectionType(List.class, Renewal.class));

        Log.d("userRanksDetails",userRanksDetails.toString());
      }

    /**
     * Holds the keys of the "status" object, one string each. The camel-case memberCode and the
     * upper-case MEMBER_CODE come from two different JSON keys.
     */
    public class UserStatusDetails{
        public String statusType;
        public String loginId;
        public String userTypeId;
        public String memberCode;
        public String ID;
        public String NAME;
        public String IS_PWD_CHANGE;
        public String MEMBER_CODE;

        /**
         * Leaves every field null, since only the JSON constructor fills them.
         */
        public UserStatusDetails(){}

        /**
         * All eight keys are required: org.json getString throws JSONException when a key is
         * absent, and that aborts the whole UserDetails construction.
         */
        public UserStatusDetails(JSONObject jsonObject ) throws JSONException {

            statusType=jsonObject.getString("type") !=null ? jsonObject.getString("type") :"";
            loginId=jsonObject.getString("loginId") !=null ? jsonObject.getString("loginId") :"";
            userTypeId=jsonObject.getString("userTypeId") !=null ? jsonObject.getString("userTypeId") :"";
            memberCode=jsonObject.getString("memberCode") !=null ? jsonObject.getString("memberCode") :"";
            ID=jsonObject.getString("ID") !=null ? jsonObject.getString("ID") :"";
            NAME= jsonObject.getString("NAME") !=null ? jsonObject.getString("NAME") :"";
            IS_PWD_CHANGE= jsonObject.getString("IS_PWD_CHANGE") !=null ? jsonObject.getString("IS_PWD_CHANGE") :"";
            MEMBER_CODE= jsonObject.getString("MEMBER_CODE") !=null ? jsonObject.getString("MEMBER_CODE") :"";

        }

        public String getStatusType() {
            return statusType;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getUserTypeId() {
            return userTypeId;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getID() {
            return ID;
        }

        public String getNAME() {
            return NAME;
        }

        public String getIS_PWD_CHANGE() {
            return IS_PWD_CHANGE;
        }

        public String getMEMBER_CODE() {
            return MEMBER_CODE;
        }


    }

    /**
     * Holds the keys of the "data" object as raw strings. It adds display helpers that either
     * prefix a label or combine several fields into one line.
     */
    public class UserInfoDetails {
        public String  TITLE;
        public String  NAME;
        public String  M_NAME;
        public String  L_NAME;
        public String  DOB;
        public String  ADDRESS1;
        public String  ADDRESS2;
        public String  ADDRESS3;
        public String  ADDRESS4;
        public String  ADDRESS5;
        public String  CONTACT_LL;
        public String  CONTACT_MO;
        public String  CONTACT_OFF;
        public String  EMAIL;
        public String  RANK;
        public String  MEMSHIP_NO;
        public String  EXPIRY_DATE;
        public String  GRNUMBER;
        public String  DOJO_ID;
        public String  SM_ID;
        public String  COACH_ID;
        public String  BG;
        public String  F_OCC;
        public String  F_OCC_ADD;
        public String  F_EMAIL;
        public String  M_OCC;
        public String  M_OCC_ADD;
        public String  M_EMAIL;
        public String  REG_MOBILE;
        public String  DOJO_NAME;
        public String  DOJO_ADDRESS;
        public String  SM_NAME;
        public String  SM_ADDRESS;
        public String  COACH_NAME;
        public String  COACH_EMAIL_ID;
        public String  COACH_CONTACT_NO;


        /**
         * Leaves every field null, so helpers such as getFullName would render the text "null" for
         * each part.
         */
        public UserInfoDetails(){

        }

        /**
         * Reads 36 keys with getString, so each one must be present. A missing key throws
         * JSONException, and the outer constructor fails with it.
         */
        public UserInfoDetails(JSONObject jsonObject) throws JSONException {

            TITLE= jsonObject.getString("TITLE") !=null ? jsonObject.getString("TITLE"):"";
            NAME= jsonObject.getString("NAME") !=null ? jsonObject.getString("NAME"):"";
            M_NAME= jsonObject.getString("M_NAME") !=null ? jsonObject.getString("M_NAME"):"";
            L_NAME= jsonObject.getString("L_NAME") !=null ? jsonObject.getString("L_NAME"):"";
            DOB= jsonObject.getString("DOB") !=null ? jsonObject.getString("DOB"):"";
            ADDRESS1= jsonObject.getString("ADDRESS1") !=null ? jsonObject.getString("ADDRESS1"):"";
            ADDRESS2= jsonObject.getString("ADDRESS2") !=null ? jsonObject.getString("ADDRESS2"):"";
            ADDRESS3= jsonObject.getString("ADDRESS3") !=null ? jsonObject.getString("ADDRESS3"):"";
            ADDRESS4= jsonObject.getString("ADDRESS4") !=null ? jsonObject.getString("ADDRESS4"):"";
            ADDRESS5= jsonObject.getString("ADDRESS5") !=null ? jsonObject.getString("ADDRESS5"):"";
            CONTACT_LL= jsonObject.getString("CONTACT_LL") !=null ? jsonObject.getString("CONTACT_LL"):"";
            CONTACT_MO= jsonObject.getString("CONTACT_MO") !=null ? jsonObject.getString("CONTACT_MO"):"";
            CONTACT_OFF= jsonObject.getString("CONTACT_OFF") !=null ? jsonObject.getString("CONTACT_OFF"):"";
            EMAIL= jsonObject.getString("EMAIL") !=null ? jsonObject.getString("EMAIL"):"";
            RANK= jsonObject.getString("RANK") !=null ? jsonObject.getString("RANK"):"";
            MEMSHIP_NO= jsonObject.getString("MEMSHIP_NO") !=null ? jsonObject.getString("MEMSHIP_NO"):"";
            EXPIRY_DATE= jsonObject.getString("EXPIRY_DATE") !=null ? jsonObject.getString("EXPIRY_DATE"):"";
            GRNUMBER= jsonObject.getString("GRNUMBER") !=null ? jsonObject.getString("GRNUMBER"):"";
            DOJO_ID= jsonObject.getString("DOJO_ID") !=null ? jsonObject.getString("DOJO_ID"):"";
            SM_ID= jsonObject.getString("SM_ID") !=null ? jsonObject.getString("SM_ID"):"";
            COACH_ID= jsonObject.getString("COACH_ID") !=null ? jsonObject.getString("COACH_ID"):"";
            BG= jsonObject.getString("BG") !=null ? jsonObject.getString("BG"):"";
            F_OCC= jsonObject.getString("F_OCC") !=null ? jsonObject.getString("F_OCC"):"";
            F_OCC_ADD= jsonObject.getString("F_OCC_ADD") !=null ? jsonObject.getString("F_OCC_ADD"):"";
            F_EMAIL= jsonObject.getString("F_EMAIL") !=null ? jsonObject.getString("F_EMAIL"):"";
            M_OCC= jsonObject.getString("M_OCC") !=null ? jsonObject.getString("M_OCC"):"";
            M_OCC_ADD= jsonObject.getString("M_OCC_ADD") !=null ? jsonObject.getString("M_OCC_ADD"):"";
            M_EMAIL= jsonObject.getString("M_EMAIL") !=null ? jsonObject.getString("M_EMAIL"):"";
            REG_MOBILE= jsonObject.getString("REG_MOBILE") !=null ? jsonObject.getString("REG_MOBILE"):"";
            DOJO_NAME= jsonObject.getString("DOJO_NAME") !=null ? jsonObject.getString("DOJO_NAME"):"";
            DOJO_ADDRESS= jsonObject.getString("DOJO_ADDRESS") !=null ? jsonObject.getString("DOJO_ADDRESS"):"";
            SM_NAME= jsonObject.getString("SM_NAME") !=null ? jsonObject.getString("SM_NAME"):"";
            SM_ADDRESS= jsonObject.getString("SM_ADDRESS") !=null ? jsonObject.getString("SM_ADDRESS"):"";
            COACH_NAME= jsonObject.getString("COACH_NAME") !=null ? jsonObject.getString("COACH_NAME"):"";
            COACH_EMAIL_ID= jsonObject.getString("COACH_EMAIL_ID") !=null ? jsonObject.getString("COACH_EMAIL_ID"):"";
            COACH_CONTACT_NO= jsonObject.getString("COACH_CONTACT_NO") !=null ? jsonObject.getString("COACH_CONTACT_NO"):"";
        }


        public String getTITLE() {
            return TITLE;
        }

        /**
         * Joins title, first, middle and last name without filtering any of them. For example,
         * "Mr", "Ravi", "K" and "Shah" give "Mr. Ravi K Shah". An empty middle name leaves two
         * spaces between the other names.
         */
        public  String getFullName(){
            return TITLE+". "+NAME+" "+M_NAME+" "+L_NAME;
        }

        public String getCOACH_NAME() {
            return COACH_NAME;
        }

        public String getCOACH_EMAIL_ID() {
            return COACH_EMAIL_ID;
        }

        /**
         * Label helpers like this one only prefix the raw value, so an empty value yields just the
         * label, "Email Id : ".
         */
        public String getCoachEmailId(){
            return "Email Id : "+COACH_EMAIL_ID;
        }

        public String getCOACH_CONTACT_NO() {
            return COACH_CONTACT_NO;
        }

        public String getCoachContactNo(){
            return "Contact No : "+COACH_CONTACT_NO;
        }

        public String getNAME() {
            return NAME;
        }

        public String getM_NAME() {
            return M_NAME;
        }

        public String getL_NAME() {
            return L_NAME;
        }

        public String getDOB() {
            return DOB;
        }

        public String getDateOfBirth(){
            return "Date of Birth : "+DOB;
        }

        public String getADDRESS1() {
            return ADDRESS1;
        }

        public String getADDRESS2() {
            return ADDRESS2;
        }

        public String getADDRESS3() {
            return ADDRESS3;
        }

        public String getADDRESS4() {
            return ADDRESS4;
        }

        public String getADDRESS5() {
            return ADDRESS5;
        }

        /**
         * Builds one line from the five address parts. It skips any part that is null or the
         * literal text "null" and puts a single space before each later part it keeps.
         */
        public String getFullAddress(){
            String address = "";

            // The first part gets no leading space. So when ADDRESS1 is skipped but a later part
            // is kept, the body starts with a space: "null", "Lane 4", "Pune" gives " Lane 4
            // Pune".
            address = (ADDRESS1 !=null && !"null".equals(ADDRESS1) ? ADDRESS1 : "");
            address = address + (ADDRESS2 !=null && !"null".equals(ADDRESS2) ? " "+ADDRESS2 : "");
            address = address + (ADDRESS3 !=null && !"null".equals(ADDRESS3) ? " "+ADDRESS3 : "");
            address = address + (ADDRESS4 !=null && !"null".equals(ADDRESS4) ? " "+ADDRESS4 : "");
            address = address + (ADDRESS5 !=null && !"null".equals(ADDRESS5) ? " "+ADDRESS5 : "");

            // The body becomes "NA" only when nothing was appended, that is, every part was
            // skipped or ADDRESS1 alone was kept as "". A kept part that is empty still adds its
            // leading space, so the body is then not empty and no "NA" is used.
            address = address.equalsIgnoreCase("") ? "NA" : address;

            // Worked case: ADDRESS1 "12 Park Rd", ADDRESS3 "Pune", the others "null" returns
            // "Address : 12 Park Rd Pune".
            return "Address : "+address;
        }

        public String getCONTACT_LL() {
            return CONTACT_LL;
        }

        public String getCONTACT_MO() {
            return CONTACT_MO;
        }

        public String getContactNo(){
            return "Contact No : "+CONTACT_MO;
        }

        public String getCONTACT_OFF() {
            return CONTACT_OFF;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public String getRANK() {
            return RANK;
        }

        public String getRankDetail(){
            return  "Rank : " +RANK;
        }

        public String getMEMSHIP_NO() {
            return MEMSHIP_NO;
        }
        public String getMembershipNo(){
            return  "Membership No : " +MEMSHIP_NO;
        }

        public String getEXPIRY_DATE() {
            return EXPIRY_DATE;
        }

        public String getGRNUMBER() {
            return GRNUMBER;
        }

        public String getGRDetail(){
            return "GR Number : "+GRNUMBER;
        }

        public String getDOJO_ID() {
            return DOJO_ID;
        }

        public String getSM_ID() {
            return SM_ID;
        }

        public String getCOACH_ID() {
            return COACH_ID;
        }

        public String getBG() {
            return BG;
        }

        public String getF_OCC() {
            return F_OCC;
        }

        public String getF_OCC_ADD() {
            return F_OCC_ADD;
        }

        public String getF_EMAIL() {
            return F_EMAIL;
        }

        public String getM_OCC() {
            return M_OCC;
        }

        public String getM_OCC_ADD() {
            return M_OCC_ADD;
        }

        public String getM_EMAIL() {
            return M_EMAIL;
        }

        public String getREG_MOBILE() {
            return REG_MOBILE;
        }

        public String getDOJO_NAME() {
            return DOJO_NAME;
        }

        public String getDOJO_ADDRESS() {
            return DOJO_ADDRESS;
        }

        public String getSM_NAME() {
            return SM_NAME;
        }

        public String getSM_ADDRESS() {
            return SM_ADDRESS;
        }

    }

    public static class Rank{

        @JsonProperty("RANK")
        public String rank;

        @JsonProperty("CERTIFICATE_NO")
        public String certificateNo;

        @JsonProperty("ISSUE_DATE")
        public String issueDate;

        @JsonProperty("EXAM_DATE")
        public String examDate;

        public String getRank() {
            return rank;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getExamDate() {
            return examDate;
        }
    }

    public static class Fees{

        @JsonProperty("ENTDATE")
        public String entDate;

        @JsonProperty("FROM_DATE")
        public String fromDate ;

        @JsonProperty("TO_DATE")
        public String toDate;

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public String getEntDate() {
            return entDate;
        }
    }

    /**
     * One element of "renewal_data". karateKaId is bound from JSON like the other fields but has
     * no getter, so it is reachable only through the public field.
     */
    public static class Renewal{

        @JsonProperty("KARATE_KA_ID")
        public String karateKaId;

        /**
         * MEMSHIP_NO here is per renewal record, read separately from the MEMSHIP_NO key of the
         * profile's "data" object.
         */
        @JsonProperty("MEMSHIP_NO")
        public String membershipNo;

        @JsonProperty("RENEWAL_DATE")
        public String renewalDate;

        @JsonProperty("EXPIRY_DATE")
        public String expiryDate;

        public String getMembershipNo() {
            return membershipNo;
        }

        public String getRenewalDate() {
            return renewalDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }
    }

}
