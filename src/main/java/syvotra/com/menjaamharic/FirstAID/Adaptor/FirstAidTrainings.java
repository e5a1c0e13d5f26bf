/*
 * Holds one training entry: a title, a thumbnail URL, a video URL and an integer code. The plain
 * accessors do no checks, so unset strings stay null and the code stays 0.
 */
package syvotra.com.menjaamharic.FirstAID.Adaptor;

public class FirstAidTrainings {
    private String training_image_url, trainings, video_url;
    private int ccode;

    public String getTrainings() {
        return trainings;
    }

    public void setTrainings(String trainings) {
        this.trainings = trainings;
    }

    /**
     * Reads the training_image_url field, which DataAdapter uses to load the card thumbnail.
     */
    public String getAndroid_image_url() {
        return training_image_url;
    }

    public void setAndroid_image_url(String android_image_url) {
        this.training_image_url = android_image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
    public int getCcode() {
        return ccode;
    }
    public void setCcode(int ccode) {
        this.ccode = ccode;
    }
}
