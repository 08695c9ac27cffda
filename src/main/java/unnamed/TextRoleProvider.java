package unnamed;

public interface TextRoleProvider {

    /**
     * Title and Keyword elements map to their own roles; everything else maps to Caption.
     */
    public default Highlights2 getRole() {
        if (this instanceof TitleElement) {
            return Highlights2.Title;
        } else if (this instanceof KeywordElement) {
            return Highlights2.Keyword;
        } else {
            return Highlights2.Caption;
        }
    }
}
