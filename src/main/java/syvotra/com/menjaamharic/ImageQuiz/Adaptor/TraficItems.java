/*
 * Holds a sign string, an int image value and a question string, all set by the constructor and
 * read back through three getters.
 */
package syvotra.com.menjaamharic.ImageQuiz.Adaptor;

public class TraficItems {
    String sign;
    int image;
    String ques;
    public TraficItems(String sign, int image, String ques) {
        this.sign = sign;
        this.image = image;
        this.ques = ques;
    }

    public String getSign() {
        return sign;
    }

    public int getImage() {
        return image;
    }

    public String getQues() {
        return ques;
    }
}
