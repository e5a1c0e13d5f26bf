// Stand-in for the FancyButton library, which no registry reached here serves: a plain Button
// that inflates from XML and keeps the text, colour, enabled and click calls that IQuiz makes.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
