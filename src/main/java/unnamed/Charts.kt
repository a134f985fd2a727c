package unnamed

import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/** One line of a chart, as the screens style and collect it. */
typealias ChartLineDataSet = LineDataSet

/** Turns an axis value into its label. */
abstract class ChartValueFormatter : ValueFormatter() {
    abstract fun formatValue(value: Float): String?
}
