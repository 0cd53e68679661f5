package app.ui.spin;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Timer payload for SpinController that forwards each tick as message 1 to the controller's
 * handler.
 */
public final class SpinTimerTick extends Lambda<Unit> implements Function0<Unit> {
	public final SpinController controller;


	@Override
	public final Unit invoke() {
		Handler handler = controller.handler;
		// Sending a message moves the work from the Timer thread onto the handler's Looper thread.
		handler.sendEmptyMessage(1);
		return Unit.INSTANCE;
	}

	public SpinTimerTick(SpinController controller) {
		super(0);
		this.controller = controller;
	}
}
