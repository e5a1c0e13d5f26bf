/*
 * Plain bean for one training card, holding a title, a thumbnail URL, a video URL and an int code.
 * It is built with the no-argument constructor, filled through setters and read by the list
 * adapter.
 */
package syvotra.com.menjaamharic.Ogummaa.Adaptor;

public class DrivingSkills {
    private String training_image_url;
    private String trainings;
    private String video_url;
    private int ccode;

    public DrivingSkills() {

    }

    public String getTrainings() {
        return trainings;
    }

    public void setTrainings(String trainings) {
        this.trainings = trainings;
    }

    /**
     * The Android_image_url getter and setter pair reads and writes the training_image_url field.
     */
    public String getAndroid_image_url() {
        return training_image_url;
    }

    public void setAndroid_image_url(String training_image_url) {
        this.training_image_url = training_image_url;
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
