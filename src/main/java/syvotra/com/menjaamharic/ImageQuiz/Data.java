package syvotra.com.menjaamharic.ImageQuiz;

import syvotra.com.menjaamharic.R;

/**
 * The quiz items as three parallel arrays: index i of answers, signs and questio is one sign's
 * name, its picture and the question asked with it. The pictures are placeholders.
 */
public class Data {
    String[] answers = {
            "ቁም",
            "ቅድሚያ ስጥ",
            "መግባት ክልክል ነው",
            "የእግረኛ መሻገሪያ",
            "መኪና ማቆም ክልክል ነው",
            "ትምህርት ቤት አካባቢ",
    };
    int[] signs = {
            R.drawable.sign_stop,
            R.drawable.sign_give_way,
            R.drawable.sign_no_entry,
            R.drawable.sign_pedestrian_crossing,
            R.drawable.sign_no_parking,
            R.drawable.sign_school_zone,
    };
    String[] questio = {
            "ይህ ምልክት አሽከርካሪውን ምን እንዲያደርግ ያዛል?",
            "ይህ የትራፊክ ምልክት ምን ማለት ነው?",
            "ይህን ምልክት ሲያዩ ምን ይረዳሉ?",
            "ይህ ምልክት ምን ያመለክታል?",
            "ይህ ምልክት የሚነግረን ምንድን ነው?",
            "ይህ ምልክት ስለ መንገዱ ምን ያሳውቃል?",
    };
}
