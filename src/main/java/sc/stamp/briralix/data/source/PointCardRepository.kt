package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.PointCard

/** The last member card shown, kept on the device. */
interface PointCardRepository {
    var pointCard: PointCard?
}

class PointCardRepositoryImpl(private val localDataSource: PointCardLocalDataSource) : PointCardRepository {
    override var pointCard: PointCard?
        get() = localDataSource.pointCard
        set(value) { localDataSource.pointCard = value }
}
