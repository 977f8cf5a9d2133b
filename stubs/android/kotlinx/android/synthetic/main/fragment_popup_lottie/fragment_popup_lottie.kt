// Stand-in for the Kotlin Android Extensions accessors of layout fragment_popup_lottie (the plugin
// was removed in Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.fragment_popup_lottie

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import it.caltanix.app.R

val Fragment.popup_animation: LottieAnimationView get() = view!!.findViewById<LottieAnimationView>(R.id.popup_animation)!!
val Fragment.popup_title: TextView get() = view!!.findViewById<TextView>(R.id.popup_title)!!
val Fragment.popup_subtitle: TextView get() = view!!.findViewById<TextView>(R.id.popup_subtitle)!!
val Fragment.popup_btn: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.popup_btn)!!
val Fragment.popup_btn2: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.popup_btn2)!!
