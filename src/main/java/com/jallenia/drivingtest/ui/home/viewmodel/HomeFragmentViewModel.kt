/*
 * Serves the home tab three streams: a flag that the question bank's date was saved, the list of
 * cities, and the user's city checked against that list. loadData reads the car type set through
 * loadCarTypeData, so that call has to come first. Until then loadData asks for the TROLLEY bank.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/** The home tab's data: the question bank's date, the city, and the cities to choose from. */
class HomeFragmentViewModel : BaseViewModel<DrivingRepository>() {

    private val city = MutableLiveData<CityEntity>()
    private val updateState = MutableLiveData<Boolean>()
    private val cities = MutableLiveData<List<CityEntity>>()
    private var carType = CarTypeEnum.TROLLEY

    fun cityLiveData(): LiveData<CityEntity> = city

    fun updateStateLiveData(): LiveData<Boolean> = updateState

    fun citiesLiveData(): LiveData<List<CityEntity>> = cities

    /** The car type whose question bank loadData asks for. */
    fun loadCarTypeData(carType: CarTypeEnum) {
        this.carType = carType
    }

    /** Saves the date of the car type's question bank, then signals that it was updated. */
    fun loadData() {
        viewModelScope.launch {
            repository.getBankDate(carType.categoryId).handleSuccess {
                // A reply without update_time saves an empty date instead of failing.
                AppState.saveQuestionBankDate(it["update_time"].orEmpty())
                // The value is only ever set to true, so observers treat each emission as "saved"
                // rather than reading it.
                updateState.value = true
            }.checkError()
        }
    }

    fun loadCities() {
        viewModelScope.launch { repository.getCities().handleSuccess { cities.value = it }.checkError() }
    }

    /** The saved city as the backend lists it now; one it no longer lists falls back to the whole country. */
    fun loadCityData(city: CityEntity, context: Context) {
        viewModelScope.launch {
            // The whole city list is fetched again here instead of reusing what loadCities put
            // into cities.
            repository.getCities().handleSuccess { list ->
                val found = list.firstOrNull { it.id == city.id } ?: CityEntity(0, "全国")
                AppState.saveCity(found)
                this@HomeFragmentViewModel.city.value = found
            }.checkError()
        }
    }
}
