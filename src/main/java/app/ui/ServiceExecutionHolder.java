/*
 * Holds one service-execution row for ServiceListAdapter mode 0 and sets up its StepView with four
 * stage labels. The adapter later moves the StepView to the stage that matches the execution's
 * flags. Row clicks go to a ClickHandler given this holder, and cancel-button clicks go to one
 * given the row view.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;
import com.shuhart.stepview.StepView;

import java.util.Arrays;

import app.callback2.ClickHandler;
import androidx.core.content.res.ResourcesCompat;

public final class ServiceExecutionHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STEP = 0;
    public final Button cancelButton;
    public final TextView dateText;
    public final ImageView categoryImage;
    public final LinearLayout groupLayout;
    public final TextView locationText;
    public final TextView serviceText;
    public final StepView stepView;

    public ServiceExecutionHolder(View view) {
        super(view);
        // One label for each step index from 0 to 3 that ServiceListAdapter passes to setStep. The
        // "\n" splits the second label over two lines.
        String[] states = new String[]{"PAS en ruta", "Arribo y\nValidación", "Ejecución", "Recepción"};
        this.categoryImage = (ImageView) view.findViewById(R.id.img_category);
        this.groupLayout = (LinearLayout) view.findViewById(R.id.groupViewProform);
        this.serviceText = (TextView) view.findViewById(R.id.txt_service);
        this.locationText = (TextView) view.findViewById(R.id.txt_location);
        this.dateText = (TextView) view.findViewById(R.id.txt_date);
        this.cancelButton = (Button) view.findViewById(R.id.btnCancelar);
        this.stepView =  view.findViewById(R.id.progress_process_ejecution);
        // Reads the static executionContext, so a mode-0 ServiceListAdapter must already exist
        // with its activity alive. With a null context the first getColor throws, the exception is
        // swallowed, and no state field is changed.
        configureStepView(this.stepView, ServiceListAdapter.executionContext, states);
        view.setOnClickListener(new ClickHandler(9, this));
        this.cancelButton.setOnClickListener(new ClickHandler(10, view));
    }


    /**
     * Copies colors from context, the step labels, several integers, the animation duration and
     * the bold font into the StepView's state fields, then calls state.a() after they are all set.
     * Any exception skips the remaining assignments and the a() call without notice.
     */
    public static void configureStepView(StepView stepView, Context context, String[] steps) {
        try {
            cg.d_2 state = stepView.getState();
            state.g = ContextCompat.getColor(context, R.color.md_green_500);
            state.m = ContextCompat.getColor(context, R.color.md_green_500);
            state.i = ContextCompat.getColor(context, R.color.md_grey_400);
            state.s = ContextCompat.getColor(context, R.color.md_white_1000);
            state.f = ContextCompat.getColor(context, R.color.colorPrimary);
            state.d = ContextCompat.getColor(context, R.color.md_green_500);
            state.q = ContextCompat.getColor(context, R.color.md_white_1000);
            state.j = ContextCompat.getColor(context, R.color.md_black_1000_25);
            state.v = ContextCompat.getColor(context, R.color.md_grey_300);
            state.l = ContextCompat.getColor(context, R.color.md_grey_300);
            state.u = true;
            state.c = 2;
            state.k = 0;
            state.a = Arrays.asList(steps);
            state.b = 4;
            state.t = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            state.n = 10;
            state.o = 26;
            state.r = 30;
            state.w = ResourcesCompat.getFont(context, R.font.font_bariol_bold);
            state.a();
        } catch (Exception ignored) { }
    }

}
