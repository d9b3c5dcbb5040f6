package defpackage;

/**
 * A character or a person in a cast list. The names a source does not have come from
 * DefaultImpls, which gives "".
 */
public interface CharacterInfo {

    int getCharacterId();

    String getEnglishCharacterName();

    String getEnglishPersonName();

    String getOtherCharacterName();

    String getOtherPersonName();

    String getPreview();

    String getRussianCharacterName();

    String getRussianPersonName();

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static String getEnglishPersonName(CharacterInfo info) {
            return "";
        }

        public static String getOtherCharacterName(CharacterInfo info) {
            return "";
        }

        public static String getOtherPersonName(CharacterInfo info) {
            return "";
        }

        public static String getRussianCharacterName(CharacterInfo info) {
            return "";
        }

        public static String getRussianPersonName(CharacterInfo info) {
            return "";
        }
    }
}
