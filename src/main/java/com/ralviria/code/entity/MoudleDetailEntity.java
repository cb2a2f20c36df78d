/*
 * Holds one detail record with a display configuration: a Message string, a Successed flag, and a
 * DataBean. The DataBean describes name, introduction, background picture, color and music, begin
 * and end times, three button slots, contents, sequence, state flags, a manage id and picture
 * paths. Unlike the other response classes it does not implement IEntity. It reports status as a
 * boolean Successed with text in Message rather than ErrMsg and an int Success, so code written
 * against IEntity cannot take it. Every member is a plain stored value.
 */
package com.ralviria.code.entity;

public class MoudleDetailEntity {

    private String Message;
    /**
     * A primitive boolean, so a response that never set it reads false, the same as an explicit
     * failure.
     */
    private boolean Successed;
    /**
     * Null until setData is called.
     */
    private DataBean Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }

    /**
     * Not Serializable, unlike the DataBean rows in several other entities, so it cannot be passed
     * where Serializable is required.
     */
    public static class DataBean {

        /**
         * Id, Sequence and ManageId are ints that read 0 when unset.
         */
        private int Id;
        private String Name;
        private String Introduce;
        private String BackgroundPic;
        /**
         * BackgroundColor is kept as text; no color format is checked here.
         */
        private String BackgroundColor;
        private String BackgroundMusic;
        /**
         * BeginTime, EndTime, ActivityTime and CreateTime are all strings, so any comparison or
         * date arithmetic needs parsing first. Comparing them as text only gives a time order if
         * every value shares one fixed-width format.
         */
        private String BeginTime;
        private String EndTime;
        /**
         * The three button slots repeat the same name, title and image triple with One, Two and
         * Three suffixes. Adding a fourth slot means adding three fields and six accessors in the
         * same pattern.
         */
        private String BtnNameOne;
        private String BtnTitleOne;
        private String BtnImgOne;
        private String BtnNameTwo;
        private String BtnTitleTwo;
        private String BtnImgTwo;
        private String BtnNameThree;
        private String BtnTitleThree;
        private String BtnImgThree;
        private String Contents;
        private int Sequence;
        /**
         * State and IsDelete are primitive booleans that default to false; the getter isIsDelete
         * keeps the doubled prefix as named.
         */
        private boolean State;
        private boolean IsDelete;
        private int ManageId;
        private String ActivityTime;
        private String CreateTime;
        /**
         * PreviewBackgroundPic and CoverPic are separate strings from BackgroundPic and are not
         * derived from it.
         */
        private String PreviewBackgroundPic;
        private String CoverPic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getBackgroundPic() {
            return BackgroundPic;
        }

        public void setBackgroundPic(String BackgroundPic) {
            this.BackgroundPic = BackgroundPic;
        }

        public String getBackgroundColor() {
            return BackgroundColor;
        }

        public void setBackgroundColor(String BackgroundColor) {
            this.BackgroundColor = BackgroundColor;
        }

        public String getBackgroundMusic() {
            return BackgroundMusic;
        }

        public void setBackgroundMusic(String BackgroundMusic) {
            this.BackgroundMusic = BackgroundMusic;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBtnNameOne() {
            return BtnNameOne;
        }

        public void setBtnNameOne(String BtnNameOne) {
            this.BtnNameOne = BtnNameOne;
        }

        public String getBtnTitleOne() {
            return BtnTitleOne;
        }

        public void setBtnTitleOne(String BtnTitleOne) {
            this.BtnTitleOne = BtnTitleOne;
        }

        public String getBtnImgOne() {
            return BtnImgOne;
        }

        public void setBtnImgOne(String BtnImgOne) {
            this.BtnImgOne = BtnImgOne;
        }

        public String getBtnNameTwo() {
            return BtnNameTwo;
        }

        public void setBtnNameTwo(String BtnNameTwo) {
            this.BtnNameTwo = BtnNameTwo;
        }

        public String getBtnTitleTwo() {
            return BtnTitleTwo;
        }

        public void setBtnTitleTwo(String BtnTitleTwo) {
            this.BtnTitleTwo = BtnTitleTwo;
        }

        public String getBtnImgTwo() {
            return BtnImgTwo;
        }

        public void setBtnImgTwo(String BtnImgTwo) {
            this.BtnImgTwo = BtnImgTwo;
        }

        public String getBtnNameThree() {
            return BtnNameThree;
        }

        public void setBtnNameThree(String BtnNameThree) {
            this.BtnNameThree = BtnNameThree;
        }

        public String getBtnTitleThree() {
            return BtnTitleThree;
        }

        public void setBtnTitleThree(String BtnTitleThree) {
            this.BtnTitleThree = BtnTitleThree;
        }

        public String getBtnImgThree() {
            return BtnImgThree;
        }

        public void setBtnImgThree(String BtnImgThree) {
            this.BtnImgThree = BtnImgThree;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getManageId() {
            return ManageId;
        }

        public void setManageId(int ManageId) {
            this.ManageId = ManageId;
        }

        public String getActivityTime() {
            return ActivityTime;
        }

        public void setActivityTime(String ActivityTime) {
            this.ActivityTime = ActivityTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPreviewBackgroundPic() {
            return PreviewBackgroundPic;
        }

        public void setPreviewBackgroundPic(String PreviewBackgroundPic) {
            this.PreviewBackgroundPic = PreviewBackgroundPic;
        }

        public String getCoverPic() {
            return CoverPic;
        }

        public void setCoverPic(String CoverPic) {
            this.CoverPic = CoverPic;
        }
    }
}
